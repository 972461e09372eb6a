/*
 * Rebuilds and re-requests a route from the data held by the owning TrackRouteState, reading and
 * writing shared state only through owner. sendIfChanged drops one waypoint key and, if a real
 * start and target remain, passes the rest to requestRoute. sendAfterDelay waits, rereads the
 * auto-reroute preference into owner.recording and, when it is on, builds a point list: first the
 * last known location, then the via points not yet passed or a single fallback target. Both hand
 * their points to requestRoute with the "recalculation_android" tag.
 */
package app.common

import android.location.Location
import app.location.AltitudeLocationManager
import app.persistence.UserPrefs
import app.routing2.RouteMatch
import app.utils.AppLogger
import kotlinx.coroutines.delay
import org.maplibre.android.geometry.LatLng

class RerouteEventSender (
    private val owner: TrackRouteState,
    private val index: Int,
) {
    /**
     * Returns true only when a request was made, and works on a copy so owner's key list is
     * untouched. Example: keys [A,B,C] with index 1 become [A,C] and are sent, while keys [A,B,A]
     * with index 1 become [A,A] and are rejected.
     */
    suspend fun sendIfChanged(): Boolean {
        val activity: TrackRouteState = owner
        val user = TrackRouteState.getWaypointKeys(activity)

        val user2: MutableList<String?> = ArrayList<String?>(user as List<String?>)

        if (user2.isEmpty()) {
            return false
        }

        // An out-of-range index, including a negative one, ends the call with false instead of
        // throwing.
        if (index >= 0 && index < user2.size) {
            user2.removeAt(index)
        } else {
            return false
        }

        val size = user2.size
        // Fewer than two keys, or two equal keys, leave no distinct start and target to route
        // between.
        if (size < 2 || size == 2 && user2.first() == user2.last()) {
            return false
        }

        requestRoute(
            activity.preferenceHelper, "user_reroute_action", activity.routingProfile, user2.toTypedArray(),
            "recalculation_android",
            false,
            true
        )

        return true
    }

    suspend fun sendAfterDelay() {
        // Waits 10 seconds, and the preference is read only afterwards, so a change made during
        // the wait still takes effect.
        delay(10000)

        owner.recording = UserPrefs.holder.k(owner.activity).isTbtAutoReroute()
        if (owner.recording) {
            // Without a last known location there is no start point, so nothing is requested.
            val locationAb: Location? = AltitudeLocationManager.instance?.lastLocation
            if (locationAb != null) {
                val locationAA = LatLng(locationAb)
                val user = mutableListOf<String>()

                user.add(locationAA.b().toString() + "," + locationAA.c().toString())

                val wayposit = owner.segments
                val routingRev =
                    owner.viaPointsJson
                if (wayposit != null) {
                    if (routingRev != null) {
                        // Via points are filtered by position only when routeTags has at least two
                        // entries and exactly one per via point, because routeTags[i] is compared
                        // against via point i.
                        if ((owner.routeTags as List<Int?>).size >= 2 && routingRev.size() ==
                            (owner.routeTags as List<Int?>).size
                        ) {
                            val match: RouteMatch? = owner.routeCache
                            // A cached match supplies the current point index; -1 marks its
                            // absence and triggers matching the location against segments instead.
                            val first = match?.pointIndex ?: -1

                            var currentPointIndex = first
                            if (first == -1) {
                                currentPointIndex = matchLocationToRoute(wayposit, locationAA).pointIndex
                            }
                            // Start from index 1 to ignore the first element; the current location
                            // was already added as the first point.
                            for (i in 1..<(owner.routeTags as List<Int?>).size) {
                                // Keeps via points whose tag is at or beyond the current point
                                // index, or all of them when hasViaPoints is false; e.g. tags
                                // [0,40,90] with current index 50 keep only via point 2.
                                if ((owner.routeTags as List<Int?>)[i]!! >= currentPointIndex || !owner.hasViaPoints) {
                                    try {
                                        val string = TrackRouteState.formatCoordinate(routingRev[i].asJsonArray)
                                        user.add(string)
                                    } catch (_: IllegalStateException) {
                                        AppLogger.log("Can't parse viaPoints")
                                    }
                                }
                            }
                        } else {
                            // only try the last one.
                            if (routingRev.size() >= 2)
                                // When the counts disagree, only the final via point is used, and
                                // only if there are at least two.
                                try {
                                    val string =
                                        TrackRouteState.formatCoordinate(routingRev.last().asJsonArray)
                                    user.add(string)
                                } catch (_: Exception) {
                                    AppLogger.log("Can't parse viaPoints in fallback case")
                                }
                        }
                    } else {
                        // without via points, fall back to the stored waypoint.
                        val gpxWaypoint = owner.firstWaypoint
                        if (gpxWaypoint == null) {
                            // With no via points and no stored waypoint there is no target, so the
                            // method ends.
                            return
                        } else {
                            user.add(gpxWaypoint.toCoordinateString())
                        }
                    }

                    // Needs the location plus at least one target; otherwise nothing is sent.
                    if (user.size >= 2) {
                        requestRoute(
                            owner.preferenceHelper,
                            "reroute_action",
                            owner.routingProfile,
                            user.toTypedArray(),
                            "recalculation_android",
                            owner.routingEnabled,
                            true
                        )
                    }
                }
            }
        }
    }
}
