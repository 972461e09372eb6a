// Stand-in: Glance's actionStartActivity(intent) under its minified name; hands on to androidx.glance.appwidget.action.
package u5

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity

object h_2 {
    @JvmStatic fun a(intent: Intent): Action = actionStartActivity(intent)
}
