// App's own thread helper, written from its caller (SimpleNavigationDisplay): sleeps, keeping an interrupt for the caller to see.
package app.util;

public final class ThreadUtils {
    private ThreadUtils() {}

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
