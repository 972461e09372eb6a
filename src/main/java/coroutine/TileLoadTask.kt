package coroutine

import app.map.markers.PoiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.mibevel.lib.offlinemaps.model.GridTileEntity

/**
 * Loads the points of interest of one map tile from the search service's map endpoint, turns them into
 * markers and puts them on the map; the tile leaves the pending list either way.
 */
internal class TileLoadTask(
    private val manager: PoiManager,
    private val tile: GridTileEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val hash = tile.hashCode()
        try {
            val options = withContext(Dispatchers.IO, maplayers.TileLoadTask(tile, manager, null))
            if (manager.providers.isNotEmpty()) {
                manager.cacheTile(options, tile, true)
            }
        } catch (e: Exception) {
            AppLogger.warn(e, "Cannot load the points of interest of tile %s", tile)
        } finally {
            synchronized(manager) {
                manager.pendingTiles.remove(hash)
            }
        }
    }
}
