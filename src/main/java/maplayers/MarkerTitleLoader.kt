// App class no file holds, written from its caller (BackgroundTask kind 21): a map marker's title, the label of the
// nearest address to its position (reverse geocoding through WaypointFinder); null when none is found.
package maplayers

import android.content.Context
import app.offlinemaps.waypoints.SearchResultDoc
import app.offlinemaps.waypoints.WaypointFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng

class MarkerTitleLoader(private val context: Context, private val position: LatLng) {
    companion object {
        @JvmStatic
        suspend fun load(loader: MarkerTitleLoader): Any? = withContext(Dispatchers.IO) {
            val result = WaypointFinder.`findWaypoints$default`(
                WaypointFinder(loader.context, 0), loader.position.latitude, loader.position.longitude, null, null, 50, 1, 12
            )
            (result.waypoints.firstOrNull() as SearchResultDoc?)?.label
        }
    }
}
