// App code the heatmap widget's worker names (no file holds it): redraws every placed widget of the Glance widget
// (Glance's updateAll).
package refresh

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll

suspend fun GlanceAppWidget.updateWidgets(context: Context) = updateAll(context)
