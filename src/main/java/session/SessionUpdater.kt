package session

import android.content.Context
import app.analytics.reportUserProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** After a login, the user id and properties are reported again (as at start-up). */
object SessionUpdater {
    fun update(context: Context) {
        MainScope().launch(Dispatchers.IO) { reportUserProperties(context) }
    }
}
