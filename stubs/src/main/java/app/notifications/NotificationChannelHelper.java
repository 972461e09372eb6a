// Stand-in: NotificationManagerCompat's API 26 outline (getNotificationChannel) under an invented name; hands on to android.app.NotificationManager.
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper {
    public static NotificationChannel get(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }
}
