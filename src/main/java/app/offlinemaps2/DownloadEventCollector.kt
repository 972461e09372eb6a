/*
 * Reacts to each download event from the view model by refreshing the map bindings and showing a
 * dialog that cannot be cancelled. Success, cancellation and error each get their own message, and
 * each dialog's OK button is a FinishOnUpdateClickListener with a different kind. Only
 * cancellation also turns the map progress off, and any other event is just logged.
 */
package app.offlinemaps2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineMapsDownloadViewModel
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import uj.a_2

class DownloadEventCollector(
    private val activity: OfflineMapsDownloadActivity,
) : FlowCollector<OfflineMapsDownloadViewModel.DownloadEvent> {
    override suspend fun emit(value: OfflineMapsDownloadViewModel.DownloadEvent) {
        // Bindings are invalidated before the event is examined, so even unhandled events refresh
        // the view.
        activity.mapViewBinding.invalidateAll()
        when (value) {
            OfflineMapsDownloadViewModel.DownloadEvent.SUCCESSFUL ->
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.OfflineMapsDownloadSuccess)
                    .setPositiveButton(R.string.GlobalOk, FinishOnUpdateClickListener(activity = activity, kind = 0))
                    .setCancelable(false)
                    .show()
            OfflineMapsDownloadViewModel.DownloadEvent.CANCELLED -> {
                // Only this branch hides the progress; on success or error it stays as the
                // download left it.
                activity.mapViewBinding.mibevelMapView.showProgress(false)
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.OfflineMapsDownloadAborted)
                    .setPositiveButton(R.string.GlobalOk, FinishOnUpdateClickListener(activity = activity, kind = 1))
                    .setCancelable(false)
                    .show()
            }
            OfflineMapsDownloadViewModel.DownloadEvent.ERROR ->
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.OfflineMapsLoadFailed)
                    .setPositiveButton(R.string.GlobalOk, FinishOnUpdateClickListener(activity = activity, kind = 2))
                    .setCancelable(false)
                    .show()
            else -> a_2.a.b("Received unimplemented event: $value")
        }
    }
}
