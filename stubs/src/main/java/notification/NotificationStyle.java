// Stand-in: NotificationCompat.BigTextStyle under an invented name.
package notification;

import androidx.core.app.NotificationCompat;

public class NotificationStyle extends NotificationCompat.BigTextStyle {
}
