package app.offlinemaps2

import android.content.Context
import androidx.room.util.performSuspending
import app.offline2.OfflineMapManager
import app.offlinemaps.GridAreaQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Polygon
import org.maplibre.geojson.Point
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas
import org.mibevel.lib.offlinemaps.model.GridAreaWithTiles
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

/**
 * Loads the grid tiles of a continent ([kind]) from the offline grid database: their outlines go to [payload] and the
 * tiles to the [owner] screen, whose grid source draws them; its progress ends then.
 */
class ContinentGridLoader {
    var kind: ContinentCode? = null
    var payload: FeatureCollection? = null
    var owner: OfflineMapsDownloadActivity? = null

    suspend fun load(context: Context) {
        val continent = kind ?: return
        val tiles = withContext(Dispatchers.IO) {
            val database = OfflineMapManager.getGridDatabase(context)
            val areas = (database.tileDao().getContinentWithAreas(continent.codeString) as ContinentWithAreas?)?.areas.orEmpty()
            areas.flatMap { area ->
                val gridDao = database.gridDao()
                performSuspending(gridDao.database, true, false) {
                    GridAreaQuery(area.isoCode, gridDao, 1).invoke(it) as GridAreaWithTiles?
                }?.tiles.orEmpty()
            }.distinct()
        }
        payload = FeatureCollection.fromFeatures(tiles.map { tile ->
            val n = GridTileEntity.calcLatMax(tile); val s = GridTileEntity.calcLatMin(tile)
            val e = GridTileEntity.calcLonMax(tile); val w = GridTileEntity.calcLonMin(tile)
            Feature.fromGeometry(Polygon.fromLngLats(listOf(listOf(Point.fromLngLat(w, n), Point.fromLngLat(e, n),
                Point.fromLngLat(e, s), Point.fromLngLat(w, s), Point.fromLngLat(w, n)))))
        })
        owner?.tileSets = tiles
        // the grid is drawn: the progress the screen shows from its start ends
        owner?.mapViewBinding?.mibevelMapView?.showProgress(false)
    }
}
