/*
 * Builds the marker options for one grid tile, keyed by the tile's hash code. It asks each
 * category loader of the manager in turn and adds the returned features as POI markers.
 */
package app.map.markers

import bootstrap.CategoryLoader
import logging.AppLogger
import org.mibevel.lib.offlinemaps.model.GridTileEntity

internal class TileOverlayLoader(
    private val entity: GridTileEntity,
    private val manager: PoiManager,
) {
    suspend fun load(): MarkerOptionsHashList {
        val list = manager.providers
        val options = MarkerOptionsHashList(entity.hashCode())

        for (i in list.indices) {
            try {
                val categoryLoader: CategoryLoader = list[i]
                val result = categoryLoader.load(entity)
                PoiManager.addPoiMarkers(manager, options, result)
            } catch (exception: IndexOutOfBoundsException) {
                AppLogger.error(exception, "Overlay with index $i is not available anymore.")
            }
        }
        return options
    }
}
