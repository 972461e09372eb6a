/*
 * Checks whether any offline map data is stored before offering a map style update. check reads
 * download metadata from the management database and turns it into a grid tile list. It then opens
 * the download activity flagged for a style update, or shows an alert that no map is loaded when
 * the list is empty. invoke ignores its scope and only calls check.
 */
package app.offlinemaps3

import android.content.Context
import android.content.Intent
import dialogs.CollectionUtils
import androidx.room.util.performSuspending
import app.offline2.OfflineMapManager
import app.offlinemaps.OfflineMapsQueryFunction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

/** Launch block of the offline maps style update action (OfflineMapsActions 2), started once a validated connection is found. */
class OfflineMapsUpdateCheck(private val context: Context, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = check()


    suspend fun check() {
        val db = OfflineMapManager.getManagementDatabase(context).jobDao().database
        // The cast checks only that the query result is a List; its elements are not checked here.
        val tiles = performSuspending(db, true, false, OfflineMapsQueryFunction(3)) as List<org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata>
        val zoomList = OfflineTilesViewModel.getGridTileList(tiles)

        // start the download activity
        if (!zoomList.isEmpty()) {
            val intent = Intent(context, OfflineMapsDownloadActivity::class.java).apply {
                putExtra("mibevel_offlinemaps_is_map_style_update", true)
            }
            context.startActivity(intent)
        } else {
            CollectionUtils.showAlert(
                MaterialAlertDialogBuilder(context).apply {
                    // The empty title leaves only the message in the alert.
                    setTitle("")
                    setMessage(context.getString(R.string.OfflineMapsNoMapLoaded))
                },
                context.getString(R.string.GlobalOk)
            )
        }
    }
}
