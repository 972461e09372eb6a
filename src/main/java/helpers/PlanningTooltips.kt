// App functions written from their caller (WayPlanningCallback 2 and 4): the details sheet's hints, each shown until the
// rider has tapped it once (TooltipCounterAction counts the taps): the warnings button's when a route has warnings, the
// start button's when a shown way is restored.
package helpers

import androidx.lifecycle.lifecycleScope
import app.persistence.UserPrefs
import app.routing.WayPlanningTooltipJob
import kotlinx.coroutines.launch
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity

fun refreshWarnings(activity: WayPlanningAndDetailsActivity) = showHint(activity, "pref_tooltip_way_details_warning", 1)

fun restoreState(activity: WayPlanningAndDetailsActivity) = showHint(activity, "pref_tooltip_way_details_start", 0)

private fun showHint(activity: WayPlanningAndDetailsActivity, counterKey: String, action: Int) {
    val prefs = UserPrefs.getInstance(activity)
    if (prefs.prefs.getInt(counterKey, 0) < 1) {
        activity.lifecycleScope.launch { WayPlanningTooltipJob(activity, prefs, action).run() }
    }
}
