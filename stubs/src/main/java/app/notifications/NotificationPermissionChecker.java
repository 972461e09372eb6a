// Stand-in: NotificationManagerCompat under an invented name; hands on to androidx.core.app.NotificationManagerCompat.
package app.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationPermissionChecker {
    public final NotificationManager manager;
    private final NotificationManagerCompat compat;

    public NotificationPermissionChecker(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean isEnabled() {
        return compat.areNotificationsEnabled();
    }

    public void cancel(int id) {
        compat.cancel(id);
    }

    @SuppressWarnings("MissingPermission")
    public void notify(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
