// The app's own nearest-point search on a tracked route, written from its caller (RouteSelection's snapping): the route's
// segments in the tracker's R-tree within maxDistance (degrees) of the position, limited to the given point index range,
// and the closest projection among them (RTreeRouteTracker.findNearestMatch). No index yet gives the empty match.
package app.routing2

import com.github.davidmoten.rtree.geometry.Geometries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng

suspend fun RouteTrackerBase.fetchNearby(
    latLng: LatLng,
    maxDistance: Double? = null,
    fromIndex: Int? = null,
    toIndex: Int? = null,
): RouteMatch = withContext(Dispatchers.Default) {
    val index = (this@fetchNearby as RTreeRouteTracker).spatialIndex
        ?: return@withContext RouteMatch(-1, Double.MAX_VALUE, null)
    val entries = index.nearest(Geometries.point(latLng.latitude, latLng.longitude), maxDistance ?: Double.MAX_VALUE, Int.MAX_VALUE)
        .toList().toBlocking().single()
        .filter { entry ->
            val i = entry.value() as Int
            (fromIndex == null || i >= fromIndex) && (toIndex == null || i <= toIndex)
        }
    RTreeRouteTracker.findNearestMatch(entries, latLng)
}
