// Stand-in: NotificationCompat.Builder with R8-renamed members; hands on to androidx.core.app.NotificationCompat.Builder.
package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String groupKey;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        return NotificationCompat.Builder.limitCharSequenceLength(cs);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        contentTitle = title;
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        contentText = text;
        return this;
    }

    /**
     * Unlike the library builder's own flag setter, clearing here changes only this separate
     * notification, and build ORs its flags in, so a flag set through the superclass stays set.
     */
    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    @Override
    public Notification build() {
        if (contentTitle != null) setContentTitle(contentTitle);
        if (contentText != null) setContentText(contentText);
        if (contentIntent != null) setContentIntent(contentIntent);
        if (groupKey != null) setGroup(groupKey);
        if (notification.icon != 0) setSmallIcon(notification.icon);
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
