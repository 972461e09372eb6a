// App class no file holds, written from its callers (SuspendDispatchLambda 27 and StartPositionValidator hand a route
// tracker the legs of a way): lays the legs' points end to end and indexes each segment in the tracker's R-tree under
// the index of its first point (the values RTreeRouteTracker.findNearestMatch and fetchNearby read).
package app.coroutines

import app.route.RouteLeg
import app.routing2.RTreeRouteTracker
import app.routing2.RouteTrackerBase
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Line
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RouteCoroutine(
    private val tracker: RouteTrackerBase,
    private val legs: List<RouteLeg>?,
    completion: Continuation<*>? = null,
    private val kind: Int = 5,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        var tree = RTree.create<Int, Line>()
        var index = 0
        var previous: app.route.RoutePoint? = null
        for (leg in legs.orEmpty()) {
            for (point in leg.points) {
                previous?.let { tree = tree.add(index - 1, Geometries.line(it.latitude, it.longitude, point.latitude, point.longitude)) }
                previous = point
                index++
            }
        }
        tracker.segments = legs
        tracker.lastIndex = -1
        tracker.hasData = index > 0
        (tracker as? RTreeRouteTracker)?.spatialIndex = tree
        return Unit
    }
}
