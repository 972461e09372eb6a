// The app's own nearby-search block under its minified name, written from its caller (RouteTrackerBase's fetchNearby
// defaults form): runs the tracker's fetchNearby for the position, maximum distance and point index range; the second
// distance the caller passes is not used by any search the tree shows.
package androidx.lifecycle

import app.routing2.RTreeRouteTracker
import app.routing2.RouteMatch
import app.routing2.fetchNearby
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

class x0_2(
    private val tracker: RTreeRouteTracker,
    private val latLng: LatLng,
    private val maxDistance: Double?,
    val otherDistance: Double?,
    private val fromIndex: Int?,
    private val toIndex: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> RouteMatch {
    override suspend fun invoke(scope: CoroutineScope): RouteMatch = tracker.fetchNearby(latLng, maxDistance, fromIndex, toIndex)
}
