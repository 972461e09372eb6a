/*
 * Runs one of two actions picked by kind: kind 0 starts or cancels the tile download, and any
 * other kind finishes the activity. For kind 0, an active download is cancelled. An inactive one
 * starts only when some tile is selected or deselected and, if new tiles are selected, a validated
 * connection exists. Starting shows progress, passes both tile sets and the tile list to the view
 * model, then launches the battery-optimization check.
 */
package app.offlinemaps2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutines.DialogDismissListener
import app.dialogs.showWithButton
import app.offline.download.DownloadState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineMapsDownloadViewModel
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class ClickListener(
    private val activity: OfflineMapsDownloadActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val deselectedTiles = activity.deselectedTiles
                val selectedTiles = activity.selectedTiles
                val loadingView = activity.mapViewBinding.mibevelMapView.loadingView
                // Clicks are ignored while the map's loading view is visible; a missing loading
                // view counts as not visible.
                if (loadingView == null || loadingView.visibility != View.VISIBLE) {
                    val downloadState = activity.downloadViewModel.downloadState.value
                    // States other than ACTIVE and INACTIVE, such as PREPARING, fall through with
                    // no action.
                    if (downloadState == DownloadState.ACTIVE) {
                        activity.downloadViewModel.cancelDownload()
                    } else if (downloadState == DownloadState.INACTIVE) {
                        // An empty selection together with an empty deselection means there is
                        // nothing to do, so an OK dialog with an empty title is shown instead.
                        if (selectedTiles.isEmpty() && deselectedTiles.isEmpty()) {
                            val errorButtonInfoText = activity.getString(R.string.OfflineMapsDownloadButtonError)
                            MaterialAlertDialogBuilder(activity)
                                .setTitle("")
                                .setMessage(errorButtonInfoText)
                                .showWithButton(activity.getString(R.string.GlobalOk))
                        } else {
                            // Downloading new tiles needs a validated internet connection
                            if (selectedTiles.isNotEmpty()) {
                                val manager =
                                    activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val activeNetwork = manager.activeNetwork
                                val capabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
                                // A missing active network gives null capabilities and fails this
                                // check, just like a network that lacks either capability; a
                                // request with only deselected tiles never reaches this check.
                                if (capabilities == null ||
                                    !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                                    !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                ) {
                                    MaterialAlertDialogBuilder(activity)
                                        .setMessage(activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
                                        .setNeutralButton(activity.getString(R.string.GlobalOk), DialogDismissListener(11))
                                        .show()
                                    // Returning here leaves the progress indicator off and the
                                    // view model untouched.
                                    return
                                }
                            }
                            activity.mapViewBinding.mibevelMapView.showProgress(true)
                            // tileList is cast without checking its elements; MapStateCallback
                            // kind 4 fills it from an untyped list.
                            activity.downloadViewModel.downloadTiles(
                                selectedTiles,
                                deselectedTiles,
                                (activity.tileList as List<org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata>),
                                OfflineMapsDownloadViewModel.DownloadType.DOWNLOAD,
                            )

                            // The flag is cleared here, and the launched job sets it back to true
                            // after its battery check.
                            activity.batteryPromptVisible.update { false }
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                DownloadEventCollectionJob(
                                    activity = activity,
                                    kind = 2,
                                ).run()
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 closes the screen without touching the download.
                activity.finish()
            }
        }
    }
}
