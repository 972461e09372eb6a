// Stand-in: the handler of MapLibre's StaleStateManager (e0_2): a message marks the location stale; hands on to android.os.Handler.
package timeouts;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import org.maplibre.android.location.e0_2;

public final class TimeoutHandler extends Handler {
    private final e0_2 manager;

    public TimeoutHandler(e0_2 manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        manager.a(true);
    }
}
