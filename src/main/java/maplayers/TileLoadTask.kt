// App class written from its caller (BackgroundTask kind 22): loads the points of interest of one map tile into marker options; the caller shows them.
package maplayers

import app.map.markers.MarkerOptionsHashList
import app.map.markers.PoiManager
import app.offlinemaps.waypoints.PoiSearch
import app.offlinemaps.waypoints.WaypointFinder
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.mibevel.lib.offlinemaps.model.GridTileEntity

internal class TileLoadTask(
    private val tile: GridTileEntity,
    private val layer: PoiManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> MarkerOptionsHashList {
    override suspend fun invoke(scope: CoroutineScope): MarkerOptionsHashList {
        val json = URL(WaypointFinder.buildMapUrl(tile.x, tile.y, tile.z, null, null)).readText()
        val docs = PoiSearch.shared.parseSearchResults(layer.context, json, null)
        return MarkerOptionsHashList(tile.hashCode()).also { PoiManager.addPoiMarkers(layer, it, docs) }
    }
}
