package app.waypoint

import android.content.Context
import app.route.Waypoint

/** The recent destinations and the goals offered as waypoints, as SuspendTask and SuspendDispatchLambda fill them. */
class GoalLoadState(val context: Context) {
    val items = ArrayList<Waypoint?>()
    val goals = ArrayList<Waypoint>()
}
