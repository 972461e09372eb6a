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
