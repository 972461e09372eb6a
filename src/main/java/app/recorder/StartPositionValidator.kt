/*
 * Prepares a recorder screen's route data and matches the current position to it. validate decodes
 * the way data and stores per-point running distances and an average speed on the activity. It
 * initializes the route tracker on the IO dispatcher, then looks up the nearest route match for
 * the last location and hands it to the activity on the main thread. The activity is reached only
 * through a weak reference, so the work stops once it is gone.
 */
package app.recorder

import app.coroutines.RouteCoroutine
import app.log.MultiRoleHolder
import app.logging.AppLogger
import app.routing2.RouteMatch
import app.routing2.fetchNearby
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.ui.recorder.RecorderActivity
import java.lang.ref.WeakReference

class StartPositionValidator(private val activityHolder: MultiRoleHolder) {

    suspend fun CoroutineScope.validate() {
        val activity = (activityHolder.primary as WeakReference<*>).get() as RecorderActivity? ?: return
        val wayData = activity.wayData ?: return
        wayData.decodeWayData()

        val lastLocation = activity.lastLocation
        val startLatLng = lastLocation?.let { LatLng(it) }

        // update model data
        val timestamps = ArrayList<Int>()
        // Running sum in whole metres per step: points 100 m and then 50 m apart give 0, 100, 150,
        // and the sum carries on across segments.
        var totalDistance = 0
        for (segment in wayData.segments) {
            val points = segment.points
            if (points.isEmpty()) continue
            val iterator = points.iterator()
            var last = iterator.next().toLatLng()
            timestamps.add(totalDistance)
            while (iterator.hasNext()) {
                val next = iterator.next().toLatLng()
                totalDistance += last.distanceTo(next).toInt()
                timestamps.add(totalDistance)
                last = next
            }
        }
        activity.timestamps = timestamps

        // average speed
        val duration = wayData.computeDuration(
            activity,
            wayData.routingProfile,
            null
        )

        val cadenceAndTime = wayData.cadenceAndTime
        val cadenceDuration = if (cadenceAndTime == null || cadenceAndTime.isEmpty()) null
        else null // its span (app.core.TimeDistanceHolder, a merged class left out of the build) is not read

        val selectedDuration = duration?.toLong()
            ?: cadenceDuration
            ?: wayData.duration
        // Guards the division; for example, a distance of 12000 over a duration of 1800 gives
        // 12000 / 0.5 = 24000.
        if (selectedDuration > 0) {
            activity.viewModel.latitude = wayData.distance / (selectedDuration / 3600.0)
        }

        try {
            val routeTracker = activity.viewModel.tracker ?: return

            // init routing engine
            val segments = wayData.segments
            // Suspends until the tracker setup finishes, so fetchNearby below sees an initialized
            // tracker.
            withContext(Dispatchers.IO, RouteCoroutine(routeTracker, segments))

            if (startLatLng == null) return

            val result: RouteMatch? = routeTracker.fetchNearby(startLatLng)
            launch(Dispatchers.Main) {
                // Looked up again because the activity may have been released during the IO work.
                val activity = (activityHolder.primary as WeakReference<*>).get() as RecorderActivity?
                    ?: return@launch

                // attempting to switch to a new track
                activity.switchToTrack(result)
            }
        } catch (e: Exception) {
            AppLogger.e(e, "Cannot start position validator")
        }
    }
}
