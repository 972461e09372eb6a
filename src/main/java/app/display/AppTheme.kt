// App class written from its caller (RoutingStateCallback, after a new route or round trip is selected): the planning
// screen's map controls follow the selection (the activity's refreshMapIfOnline, MapReadyCallback 1).
package app.display

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity

object AppTheme {
    @JvmStatic fun refreshRoutingUi(activity: WayPlanningAndDetailsActivity) = activity.refreshMapIfOnline()
}
