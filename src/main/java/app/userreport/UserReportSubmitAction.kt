/*
 * Handles the two actions of the user report screen, chosen by kind. Kind 0 submits the typed
 * report, and any other kind finishes the activity. Submitting passes the message and the waypoint
 * from the view model's addressData to a SendUserReportWorker through WorkManager. It then shows a
 * confirmation dialog that cannot be cancelled.
 */
package app.userreport

import android.app.Application
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.coroutines.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.mibevel.R
import org.mibevel.lib.data.rest.workers.SendUserReportWorker
import org.mibevel.lib.ui.userreport.UserReportActivity

class UserReportSubmitAction(val activity: UserReportActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val message = activity.dataBinding.bottomSheetContentView.reportEditText.text
                // Null or blank text does nothing at all: no work request is made and no dialog is
                // shown.
                if (message != null && !message.isBlank()) {
                    val viewModel = activity.viewModel
                    val reportMessage = message.toString()
                    val waypoint = viewModel.addressData.value
                    // Only send the report when a valid position is known
                    if (waypoint != null && waypoint.hasValidCoordinates() && !reportMessage.isBlank()) {
                        // The worker gets latitude, longitude and message under these three keys,
                        // so the keys must match the ones the worker reads.
                        val inputData = Data.Builder()
                            .putDouble("user_report_lat", waypoint.latitude)
                            .putDouble("user_report_lon", waypoint.longitude)
                            .putString("user_report_message", reportMessage)
                            .build()
                        val request = OneTimeWorkRequest.Builder(SendUserReportWorker::class.java)
                            .setInputData(inputData)
                            .build()
                        // The request is a plain one-time request, not unique work, so two submits
                        // enqueue two reports.
                        WorkManager.getInstance(viewModel.getApplication<Application>()).enqueue(request)
                    }
                    // The dialog is shown for any non-blank text, whether or not a request was
                    // enqueued. Because it cannot be cancelled, the OK button is the only way to
                    // dismiss it.
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.UserReportCompletedMessage)
                        .setPositiveButton(R.string.GlobalOk, DialogClickListener(activity, 12))
                        .setCancelable(false)
                        .show()
                }
            }
            else -> {
                val i = UserReportActivity.DEFAULT_REQUEST_CODE
                activity.finish()
            }
        }
    }
}
