// Stand-in: Compose UI's animator-duration-scale ContentObserver (R8 name y2_2); each change is offered to its channel.
package u2

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

class y2_2(@JvmField val a: Channel<Any?>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        a.trySend(Unit)
    }
}
