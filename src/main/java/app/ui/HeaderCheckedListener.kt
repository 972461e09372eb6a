// App code the push service names (no file holds it): a push message to show, in the form ActionCallback has (title,
// text, channel, the contest it opens), and in its companion's instance the app's notification channels (those
// ApplicationBase keeps in app.preview.Dispatcher.instance) and show(), which posts the message (SuspendTask stage 17).
package app.ui

import app.format.SuspendTask
import app.preview.Dispatcher

class HeaderCheckedListener(title: String?, text: String?, channel: String?, deeplinkId: Int?) :
    ActionCallback(title, text, channel, deeplinkId) {
    companion object {
        val instance get() = this
        val channelIds: List<String> get() = Dispatcher.instance?.channels.orEmpty()

        fun show(data: HeaderCheckedListener) {
            SuspendTask(17, data).invoke(null as Any?)
        }
    }
}
