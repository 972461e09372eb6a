package app.offlinemaps2

import app.database.QueryRunner
import app.offline2.OfflineMapManager
import app.offlinemaps.OfflineMapsQueryFunction
import app.util.DialogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity

class UpdateCheckCoroutine(val activity: OfflineMapsActivity) {
    suspend fun run() {
        val db = OfflineMapManager.getManagementDatabase(activity)
        val tilesWithDownloadRequired = QueryRunner.perform(
            db.managementDao().database, true, false, OfflineMapsQueryFunction(3)
        )
        // The result decides which of the two dialogs below is shown.
        val outdatedList = OfflineTilesViewModel.getGridTileList(tilesWithDownloadRequired)

        if (outdatedList.isNotEmpty()) {
            MaterialAlertDialogBuilder(activity).run {
                setMessage(R.string.OfflineMapsUpdateHint)
                // The button opens the download screen for the listed tiles.
                setPositiveButton(R.string.OfflineMapsUpdateNow,  OfflineMapsClickListener(1, activity, outdatedList))
                // The dialog cannot be dismissed by tapping outside. "Later" just closes it.
                setCancelable(false)
                setNegativeButton(R.string.GlobalLater, null)
                show()
            }
        } else {
            val message = activity.getString(R.string.OfflineMapsNoMapLoaded)

            MaterialAlertDialogBuilder(activity).setTitle("").setMessage(message).run {
                DialogUtils.showWithButton(this, activity.getString(R.string.GlobalOk))
            }
        }
    }
}
