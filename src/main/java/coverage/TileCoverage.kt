// App class no file holds, written from its caller (BackgroundTask kind 18, a tap on the offline maps download map):
// whether a grid tile can be downloaded for the chosen continent, that is whether the offline grid database holds the
// tile in one of the continent's areas.
package coverage

import android.content.Context
import app.offline2.OfflineMapManager
import app.offlinemaps.getGridTileWithAreas
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas
import org.mibevel.lib.offlinemaps.model.GridTileEntity

object TileCoverage {
    @JvmStatic
    suspend fun isAvailable(context: Context, tile: GridTileEntity, continent: ContinentCode?): Any {
        val database = OfflineMapManager.getGridDatabase(context)
        val tileAreas = database.getGridTileWithAreas(tile.hashCode())?.areas ?: return false
        if (continent == null) return tileAreas.isNotEmpty()
        val continentAreas = database.tileDao().getContinentWithAreas(continent.codeString) as ContinentWithAreas?
        val isoCodes = continentAreas?.getAllIsoCodes() ?: return false
        return tileAreas.any { it.isoCode in isoCodes }
    }
}
