/*
 * Completion listener that keeps a dispatch executor and a private lock object. The listener
 * argument given to the constructor is not stored, and onComplete does nothing with the task it
 * receives.
 */
package executors;

import api.AppHelper;

import app.tasks.OnCompleteListener2;

import java.util.concurrent.Executor;

public final class CompletionNotifier implements OnCompleteListener2 {
    public final Executor executor;
    public final Object lock;

    public CompletionNotifier(DispatchExecutor executor, AppHelper listener) {
        this.lock = new Object();
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task2 task) {
    }
}
