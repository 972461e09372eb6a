// Stand-in: R8-minified NotificationManagerCompat; a hands on to areNotificationsEnabled, c to notify.
package i4;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class c0_2 {
    private final NotificationManagerCompat manager;

    public c0_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean a() {
        return manager.areNotificationsEnabled();
    }

    @android.annotation.SuppressLint("MissingPermission")
    public void c(int id, android.app.Notification notification) {
        manager.notify(id, notification);
    }
}
