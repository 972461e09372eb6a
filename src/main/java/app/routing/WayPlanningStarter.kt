// App's own starter of the way planning screen, from its callers (home screen: the "planRoute" action and route planning links).
package app.routing

import android.app.Activity
import android.content.Intent
import app.route.Waypoint
import app.ui.screens.ActivityFactory

object WayPlanningStarter {
    /**
     * Opens the screen on its planning page, passing only the starting mode; with clearTop, an
     * instance already in the task is brought forward and the activities above it close.
     */
    suspend fun start(activity: Activity, clearTop: Boolean) {
        val intent = Intent(activity, ActivityFactory.get(activity).wayPlanningAndDetailsActivityClass)
        intent.putExtra("way_planning_details_starting_mode", WayPlanningPage.PLANNING)
        // setFlags replaces any flags the intent already held rather than adding to them.
        if (clearTop) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    /**
     * Passes the waypoints, profile, round-trip choice and variant as extras for the screen to
     * read; unlike the first form, it sets no flags.
     */
    suspend fun start(activity: Activity, routingProfile: String, waypoints: ArrayList<Waypoint>, roundTrip: Boolean, routeVariant: Int) {
        val intent = Intent(activity, ActivityFactory.get(activity).wayPlanningAndDetailsActivityClass)
        intent.putExtra("way_planning_details_starting_mode", WayPlanningPage.PLANNING)
        intent.putParcelableArrayListExtra("selectedWaypoints", waypoints)
        intent.putExtra("routingProfile", routingProfile)
        intent.putExtra("roundTrip", roundTrip)
        intent.putExtra("routeVariant", routeVariant)
        activity.startActivity(intent)
    }
}
