// App class no file holds, written from its caller (SuspendDispatchLambda 7 turns each loaded goal into a goal waypoint
// carrying the goal's id): a goal with its name and position.
package app.goal

import app.route.Waypoint

data class GoalEntity(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
) {
    fun toWaypoint(): Waypoint = Waypoint(latitude = latitude, longitude = longitude, nameString = name)
}
