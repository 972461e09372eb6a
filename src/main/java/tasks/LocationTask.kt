package tasks

import app.routing2.RTreeRouteTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * A new position of the recorder (kind 23): the view model keeps it, and while a route is followed
 * the position is matched to the route and reported as route progress.
 */
class LocationTask(val activity: RecorderActivity, val position: LatLng, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.viewModel
        model.latitude = position.latitude
        model.longitude = position.longitude
        val segments = model.tracker?.segments ?: return
        if (segments.isEmpty()) return
        activity.onRouteProgress(RTreeRouteTracker.findNearestMatch(segments, position))
    }
}
