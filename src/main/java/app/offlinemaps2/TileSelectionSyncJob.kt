/*
 * Restores the tile selection from the offline map database into the download screen. It reads
 * saved selections through the state DAO's database and selects them, then runs a writable
 * transaction there. Next it reads tiles marked for deletion through the group DAO's database,
 * adds each one to the deselected set and marks it, and ends with a writable transaction on that
 * database.
 */
package app.offlinemaps2

import androidx.room.util.performSuspending
import app.routing.MapActionDispatcher
import app.offline2.OfflineMapManager
import app.offlinemaps.OfflineMapsQueryFunction
import org.mibevel.lib.offlinemaps.model.GridTileSet
import org.mibevel.lib.offlinemaps.model.SelectedGridTile
import org.mibevel.lib.offlinemaps.model.SelectedToDeleteGridTile
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class TileSelectionSyncJob(
    private val activity: OfflineMapsDownloadActivity,
) {
    suspend fun run() {
        val db = OfflineMapManager.getManagementDatabase(activity)
        // The flags ask for a read-only call without a transaction, which is the pattern used by
        // both reads here.
        val selectedGridTiles = performSuspending(db.stateDao().database, true, false, OfflineMapsQueryFunction(7))
        @Suppress("UNCHECKED_CAST")
        val knownSelectedTiles = GridTileSet.fromSelectedGridTileCollection(selectedGridTiles as Collection<SelectedGridTile>)
        activity.selectTiles(knownSelectedTiles)

        // This writable transaction runs only after the saved selection has been read and applied.
        performSuspending(db.stateDao().database, false, true, OfflineMapsQueryFunction(6))

        @Suppress("UNCHECKED_CAST")
        val markedAsToDeleteTiles =
            performSuspending(db.groupDao().database, true, false, OfflineMapsQueryFunction(9))
                as List<SelectedToDeleteGridTile>
        for (tile in markedAsToDeleteTiles) {
            activity.deselectedTiles.add(tile.tile)
            activity.markTile(tile.tile, TileState.MARKED_TO_DELETE)
        }
        // Ensure the map is synced with the selection
        if (markedAsToDeleteTiles.isNotEmpty()) {
            // The map is redrawn only when deletion marks were added and the completed-downloads
            // value is non-null.
            activity.offlineTilesViewModel.completedTileDownloads.value?.let {
                activity.mapViewBinding.mibevelMapView.mapView.getMapAsync(
                    MapActionDispatcher(it, activity),
                )
            }
        }
        performSuspending(db.groupDao().database, false, true, OfflineMapsQueryFunction(8))
    }
}
