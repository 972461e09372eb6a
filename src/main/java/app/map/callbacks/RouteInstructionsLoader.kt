/*
 * Rebuilds the route's map markers while holding the map view's marker mutex. The current markers
 * are handed to mapInstance.q and cleared. A route without instructions then gets via-waypoint
 * markers plus start and end markers per segment. A route with instructions turns on the
 * speedometer and gets markers built on Dispatchers.IO. The filled list goes to mapInstance.a,
 * except when an exception is logged, in which case the list keeps whatever was added before the
 * failure.
 */
package app.map.callbacks

import app.common.MatchingRequestContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.navigation.TurnType
import org.maplibre.android.maps.z_2
import org.mibevel.lib.view.map.MibevelMapView
import app.route.Way2
import text.TextChecks

/**
 * Parses the instructions of a route and adds the resulting markers to the map. Also marks the
 * speedometer as shown if the route has instructions.
 */
private class RouteInstructionsLoader(
    val mibevelMapView: MibevelMapView,
    val mapInstance: z_2,
    route: Way2,
    private val waypointIndex: Int?
) {
    private val route: Way2 = route
    /**
     * The mutex stays held for the whole run, including the switch to Dispatchers.IO, so other
     * code locking markerMutex waits until the markers are replaced.
     */
    suspend inline fun run() {
        val route = route
        val markerMutex = mibevelMapView.markerMutex

        markerMutex.withLock {
            val markers = mibevelMapView.markers
            for (marker in markers) {
                // Each old marker's mapMarker goes to mapInstance.q before the shared list is
                // cleared.
                mapInstance.q(marker.mapMarker)
            }
            markers.clear()

            val routeInstructions = route.routeInstructions
            try {
                if (TextChecks.isBlank(routeInstructions)) {
                    // if route has no instructions, just show start and end markers
                    if (route.segments.isNotEmpty()) {
                        // add via waypoints
                        if (!route.isRoundtripFlag()) {
                            // Via-waypoint markers are skipped for round trips. waypointIndex is
                            // passed through unchanged.
                            markers.addAll(
                                MibevelMapView.Companion.parseWaypoints(
                                    mibevelMapView,
                                    route.viaPoints,
                                    waypointIndex,
                                    true
                                )
                            )
                        }
                        // Each non-empty segment adds two markers, one at its first point and one
                        // at its last. A one-point segment gets both on the same point, and three
                        // segments with one empty yield four markers.
                        for (segment in route.segments) {
                            val routePoints = segment.points
                            if (!routePoints.isEmpty()) {
                                markers.add(
                                    MibevelMapView.Companion.createPointMarker(
                                        mibevelMapView,
                                        routePoints[0],
                                        TurnType.START_AT_END_OF_STREET
                                    )
                                )
                                markers.add(
                                    MibevelMapView.Companion.createPointMarker(
                                        mibevelMapView,
                                        routePoints[routePoints.size - 1],
                                        TurnType.REACHED_YOUR_DESTINATION
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // the route has instructions, so parse it
                    mibevelMapView.speedometerShown = true
                    // Set before parsing, so the speedometer flag and height offset stay on even
                    // if the parse throws.
                    mibevelMapView.setHeightOffsetDependingOnSpeedometer(true)
                    // The list returned by the MatchingRequestContinuation block, which runs on
                    // Dispatchers.IO, is appended to the shared markers.
                    markers.addAll(
                        withContext(
                            Dispatchers.IO,
                            MatchingRequestContinuation(
                                2,
                                route,
                                mibevelMapView,
                                waypointIndex,
                                null,
                                true
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // Returning from withLock skips mapInstance.a but still releases the mutex.
                AppLogger.e(e, "cannot parse instructions")
                return@withLock
            }
            // mibevelMapView.markers is the same list filled above.
            mapInstance.a(mibevelMapView.markers)
        }

    }
}
