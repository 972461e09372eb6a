// Stand-in: NotificationManagerCompat.cancel under an invented name; hands on to androidx.core.app.NotificationManagerCompat.
package notifications;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationCanceller {
    private final NotificationManagerCompat manager;

    public NotificationCanceller(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
