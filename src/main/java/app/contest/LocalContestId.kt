// App code ContestWidget names (no file holds it): the contest of the widget being drawn, as its configure screen stored
// it under the widget's id (pref_widget_selected_contest_<id>); 0 when none is stored.
package app.contest

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.persistence.UserPrefs

object LocalContestId {
    val current: Int
        @Composable get() {
            val context = LocalContext.current
            val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(LocalGlanceId.current)
            return UserPrefs.k(context).getWidgetContest(widgetId) ?: 0
        }
}
