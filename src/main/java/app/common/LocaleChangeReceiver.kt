// App class the code names (no file holds it), from UnitFormatter and RouteUtils: on a locale change, builds the formatter anew.
package app.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocaleChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        RouteUtils.getFreshDatabase(context.applicationContext)
    }
}
