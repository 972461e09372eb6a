package app.waypoint

import android.content.Context

/** The recent destinations and the goals offered as waypoints (app.route.Waypoint), as SuspendTask and SuspendDispatchLambda fill them. */
class GoalLoadState(val context: Context) {
    val items = ArrayList<Any?>()
    val goals = ArrayList<Any?>()
}
