// App code HomeScreen names (no file holds it), written from its calls: the quick actions widget's content. Four tiles
// (record, plan a route, contests, heatmap) over a footer (traffic, activities); each opens the home activity with its
// action through HomeScreen.launchHomeAction, which HomeActivity handles. Tiles show the action's icon and title
// (the icons and titles of the app's shortcuts, ShortcutWorker, where it has them); Glance draws no elevation.
package app.home

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import app.spacing.AppTheme
import org.mibevel.R

private val actionIcons = intArrayOf(R.mipmap.ic_shortcut_record, R.mipmap.ic_shortcut_plan_route, R.mipmap.ic_shortcut_contest,
    R.drawable.ic_contest_heatmap_personal_select, R.mipmap.ic_shortcut_tab_stats, R.drawable.ic_contest_heatmap_personal_select)
private val actionTitles = intArrayOf(R.string.HomeRecordWayBtn, R.string.HomeCalculateRouteBtn, R.string.Contests,
    R.string.HomeWidgetHeatmap, R.string.HomeCyvoNex, R.string.HomeWidgetActivities)
private val actions = arrayOf("record", "planRoute", "contest", "heatmap", "traffic", "activities")

@Composable
fun ColumnScope.HomeScreenContent(screen: HomeScreen) {
    val context = LocalContext.current
    for (row in 0..1) {
        Row(GlanceModifier.fillMaxWidth().defaultWeight().padding(4.dp)) {
            for (index in row * 2..row * 2 + 1) {
                screen.showHomeCard(index, context.getString(actionTitles[index]),
                    navHost = HomeScreen.launchHomeAction(GlanceModifier.defaultWeight().padding(4.dp), actions[index]))
            }
        }
    }
    Row(GlanceModifier.fillMaxWidth().height(56.dp).padding(4.dp)) {
        screen.showHomeFooter()
    }
}

@Composable
fun RowScope.HomeItemContent(index: Int, elevation: Float, title: String) {
    Image(ImageProvider(actionIcons[index]), null, GlanceModifier.size(24.dp))
    Spacer(GlanceModifier.width(8.dp))
    Text(title, style = TextStyle(color = AppTheme.LocalColors.current.onBackground), maxLines = 1)
}

@Composable
fun ColumnScope.HomeFooterContent(screen: HomeScreen) {
    val context = LocalContext.current
    Row(GlanceModifier.fillMaxWidth().defaultWeight()) {
        for (index in 4..5) {
            screen.showHomeItem(index, context.getString(actionTitles[index]),
                navHost = HomeScreen.launchHomeAction(GlanceModifier.defaultWeight().padding(4.dp), actions[index]))
        }
    }
}

@Composable
fun ColumnScope.HomeCardContent(tag: Int, elevation: Float, title: String) {
    Image(ImageProvider(actionIcons[tag]), null, GlanceModifier.size(40.dp))
    Spacer(GlanceModifier.height(4.dp))
    Text(title, style = TextStyle(color = AppTheme.LocalColors.current.onBackground), maxLines = 2)
}
