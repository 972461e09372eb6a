// App code the heatmap widget's worker names (no file holds it): the Glance id of a placed widget; an id the
// AppWidgetManager does not know is refused with IllegalArgumentException (Glance's getGlanceIdBy).
package widgetupdate

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager

class AttributeFilter(private val context: Context) {
    fun resolve(appWidgetId: Int): GlanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
}
