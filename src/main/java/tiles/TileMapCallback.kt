// App class no file holds, written from its caller (BackgroundTask kind 18, a tap on the offline maps download map): once
// the map is ready, draws the tapped grid tile as selected (kind 1) or takes its selection shape off the map (kind 0).
package tiles

import app.offlinemaps2.TileState
import org.maplibre.android.maps.o0_2
import org.maplibre.android.maps.z_2
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class TileMapCallback(
    private val activity: OfflineMapsDownloadActivity,
    private val tile: GridTileEntity,
    private val kind: Int
) : o0_2 {
    override fun a(map: z_2) {
        val layer = activity.downloadLayer ?: return
        if (kind == 1) {
            activity.tileLayerCache[tile] = layer.create(activity.createPolygons(tile, TileState.SELECTED))
        } else {
            activity.tileLayerCache.remove(tile)?.let { layer.remove(it) }
        }
    }
}
