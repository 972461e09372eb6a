/*
 * Handles a dialog button by closing the download screen only when the view model reports an
 * update; otherwise the screen stays open. Each of the three kind branches runs the same check.
 */
package app.offlinemaps2

import android.content.DialogInterface
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class FinishOnUpdateClickListener(
    private val activity: OfflineMapsDownloadActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        when (kind) {
            0 -> {
                if (activity.downloadViewModel.isUpdate) {
                    activity.finish()
                }
            }
            1 -> {
                if (activity.downloadViewModel.isUpdate) {
                    activity.finish()
                }
            }
            else -> {
                if (activity.downloadViewModel.isUpdate) {
                    activity.finish()
                }
            }
        }
    }
}
