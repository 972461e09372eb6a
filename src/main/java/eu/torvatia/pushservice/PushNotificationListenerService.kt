/*
 * Handles Firebase push messages whose data payload carries "title" and "message", and turns them
 * into a HeaderCheckedListener notification. An optional channel index and a positive
 * deeplink_contest_id are added to it, and the shared instance shows it on the main dispatcher.
 */
package eu.torvatia.pushservice

import android.util.Log
import app.ui.HeaderCheckedListener
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PushNotificationListenerService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val messageData = message.data
        var title = ""
        var body = ""

        // A payload missing either required key is logged with its sender and dropped, so nothing
        // is shown.
        if (messageData.isEmpty() || !messageData.containsKey("title") || !messageData.containsKey("message")) {
            Log.i(PushNotificationListenerService::class.java.name, "Invalid messageData from ${message.from}")
            Log.i(PushNotificationListenerService::class.java.name, "Message Data: $messageData")

            return
        } else {
            title = messageData["title"] ?: ""
            body = messageData["message"] ?: ""
        }

        var appNotificationChannel: String? = null
        val channelId = messageData["android_channel_id"]
        if (channelId != null && HeaderCheckedListener.Companion.instance.channelIds.isNotEmpty()) {
            // an invalid channel id leaves the channel unset
            try {
                // The id is a position in channelIds, not a name: "2" picks the third entry, while
                // "x" or an out-of-range number leaves the channel null.
                appNotificationChannel =
                    HeaderCheckedListener.Companion.instance.channelIds[channelId.toInt()]
            } catch (exception: IndexOutOfBoundsException) {

            } catch (exception: NumberFormatException) {

            }
        }
        // A missing, non-numeric, zero or negative id becomes 0 or less here, so the notification
        // gets no deep link.
        val deeplinkContestId = messageData["deeplink_contest_id"]?.toIntOrNull() ?: 0
        val notificationData = HeaderCheckedListener(
            title = title,
            text = body,
            channel = appNotificationChannel,
            deeplinkId = if (deeplinkContestId > 0) deeplinkContestId else null
        )

        // Showing the notification is posted to the main dispatcher instead of running on the
        // thread that delivered the message.
        MainScope().launch(Dispatchers.Main) {
            HeaderCheckedListener.Companion.instance.show(notificationData)
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Log.i(PushNotificationListenerService::class.java.name, "Messages deleted")
    }

}
