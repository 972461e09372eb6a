/*
 * Records a finished offline download in the management database. It first stores the metadata,
 * blocking the caller. When the metadata names a grid tile, it then deletes that tile's grid
 * record and saves the code of the first continent found for the tile as the last downloaded
 * continent. Finally it stores the download options.
 */
package app.offline.download

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.goalset2.CallbackLambda
import app.offline2.OfflineMapManager
import app.offlinemaps.GridTileDeleteFunction
import app.offlinemaps.gridTileDao
import app.persistence.UserPrefs
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import org.mibevel.lib.offlinemaps.model.Continent
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata

suspend fun OfflineDownloadService.ContinentPreferenceTask(
    metadata: OfflineDownloadMetadata,
    options: OfflineDownloadOptions
) {
    val ctx = applicationContext
    val database = OfflineMapManager.getManagementDatabase(ctx)

    val metadataDao = database.jobDao()
    // Blocks until the metadata work on the job DAO's database has run, so the tile and options
    // steps never start before it.
    performBlocking(metadataDao.database, false, true, CallbackLambda(3, metadataDao, metadata))

    val tile = metadata.tile
    if (tile != null) {
        val gridTileDao = database.gridTileDao()
        performSuspending(gridTileDao.database, false, true, GridTileDeleteFunction(1, tile))

        val continent = Continent.getContinents(
            ctx,
            tile.hashCode()
        ).firstOrNull()
        // If no continent matches the tile's hash code, no preference is written, but the options
        // are still stored below.
        if (continent != null) {
            val prefs = UserPrefs.getInstance(ctx)
            val code = ContinentCode.from(continent.code)
            val editor = prefs.editor
            editor.putString("pref_offline_map_last_downloaded_continent", code.codeString)
            editor.commit()
        }
    }

    val optionsDao = database.optionsDao()
    performSuspending(optionsDao.database, false, true, CallbackLambda(5, optionsDao, options))
}
