/*
 * Reads pending download jobs from the management database with OfflineMapsQueryFunction(3), turns
 * them into grid tiles, and shows one of two dialogs. When tiles are found, a dialog that cannot
 * be dismissed by cancelling offers an update, and its positive button uses
 * OfflineMapsClickListener mode 1 to start the download activity with those tiles. With no tiles,
 * a dialog with the no-map message and an OK button is shown.
 */
package app.offlinemaps2

import androidx.room.util.performSuspending
import app.offline2.OfflineMapManager
import app.offlinemaps.OfflineMapsQueryFunction
import dialogs.CollectionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity

/** Launch block of the offline maps check action (OfflineMapsActions 1), started once a validated connection is found. */
class UpdateCheckCoroutine(val activity: OfflineMapsActivity, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val db = OfflineMapManager.getManagementDatabase(activity)
        // The query result is cast unchecked to a list of download metadata.
        val tilesWithDownloadRequired = performSuspending(
            db.jobDao().database, true, false, OfflineMapsQueryFunction(3)
        ) as List<org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata>
        val outdatedList = OfflineTilesViewModel.getGridTileList(tilesWithDownloadRequired)

        if (outdatedList.isNotEmpty()) {
            MaterialAlertDialogBuilder(activity).run {
                setMessage(R.string.OfflineMapsUpdateHint)
                setPositiveButton(R.string.OfflineMapsUpdateNow,  OfflineMapsClickListener(1, activity, outdatedList))
                // Back press and outside taps do not close the dialog, so the user must choose
                // update or later.
                setCancelable(false)
                setNegativeButton(R.string.GlobalLater, null)
                show()
            }
        } else {
            val message = activity.getString(R.string.OfflineMapsNoMapLoaded)

            // The empty title is set on the builder before the message.
            MaterialAlertDialogBuilder(activity).setTitle("").setMessage(message).run {
                CollectionUtils.showAlert(this, activity.getString(R.string.GlobalOk))
            }
        }
    }
}
