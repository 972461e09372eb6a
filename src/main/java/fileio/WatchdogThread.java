// Stand-in (knot): okio's AsyncTimeout.Watchdog under an invented name: a daemon thread that takes each timed-out node off the
// queue (location.c_2.e, under the queue's lock) and tells it, and ends once the queue has stayed empty for the idle
// timeout (when it gets the sentinel back).
package fileio;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode timedOut;
            TimeoutNode.lock.lock();
            try {
                timedOut = org.maplibre.android.location.c_2.e();
                if (timedOut == TimeoutNode.sentinel) {
                    TimeoutNode.sentinel = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                TimeoutNode.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
