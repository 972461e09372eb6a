/*
 * Executor that picks where each command runs from a mode fixed at construction.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        // Mode 0 posts the command to the main looper, so it runs later on the UI thread. Every
        // other value, such as 1 or -1, starts a new unnamed thread for each command.
        switch (this.mode) {
            case 0:
                new Handler(Looper.getMainLooper()).post(command);
                return;
            default:
                new Thread(command).start();
                return;
        }
    }
}
