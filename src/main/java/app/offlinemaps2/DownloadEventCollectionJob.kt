package app.offlinemaps2

import kotlinx.coroutines.flow.update
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity

class DownloadEventCollectionJob(
    private val activity: OfflineMapsDownloadActivity,
    private val kind: Int,
) {
    /**
     * For kind 0, collect on a SharedFlow never returns normally and runs until the calling
     * coroutine is cancelled.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                activity.downloadViewModel.downloadEventSharedFlow.collect(DownloadEventCollector(activity))
            }
            1 -> {
                activity.checkBatteryOptimization()
            }
            else -> {
                activity.checkBatteryOptimization()
                // Kind 2 runs after a download starts and restores the readiness that
                // ClickListener cleared.
                activity.batteryPromptVisible.update { true }
            }
        }
    }
}

/**
 * The battery-optimization check of the download screen, as the activity runs it when it returns from request 5891:
 * the prompt appears at most once per view model, and the flag is set when the dialog calls back, or at once when the
 * app is already exempt.
 */
private fun OfflineMapsDownloadActivity.checkBatteryOptimization() {
    if (!downloadViewModel.batteryOptimizationDialogWasShown) {
        val powerManager = getSystemService(android.content.Context.POWER_SERVICE) as android.os.PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            app.ui3.NotificationDialogHelper.showBatteryOptimizationDialog(this) { downloadViewModel.batteryOptimizationDialogWasShown = true }
        } else {
            downloadViewModel.batteryOptimizationDialogWasShown = true
        }
    }
}
