package tasks

import app.routing2.fetchNearby
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * A new position of the recorder (kind 23): while a route is followed (the view model's route locator holds
 * its segments) the position is matched to the route and reported as route progress.
 */
class LocationTask(val activity: RecorderActivity, val position: LatLng, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = activity.viewModel.tracker ?: return
        if (!tracker.hasData) return
        activity.onRouteProgress(tracker.fetchNearby(position))
    }
}
