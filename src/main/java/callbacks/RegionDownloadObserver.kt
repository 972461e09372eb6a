package callbacks

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.offline.download.ContinentPreferenceTask
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionError
import org.maplibre.android.offline.OfflineRegionStatus
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata

/**
 * Follows one region's download: publishes progress, and once the region is complete stores it as completed and
 * starts the next queued download, or finishes after the last one (the deletions ran before the downloads).
 */
class RegionDownloadObserver(val options: OfflineDownloadOptions, val service: OfflineDownloadService) :
    OfflineRegion.OfflineRegionObserver {

    override fun onStatusChanged(status: OfflineRegionStatus) {
        service.updateProgress(options, status)
        if (!status.isComplete) return
        service.currentRegion?.setDownloadState(OfflineRegion.STATE_INACTIVE)
        val metadata = options.metadata?.let { service.gson.fromJson(it, OfflineDownloadMetadata::class.java) }
        if (metadata != null) {
            // the completion step: the metadata kept, the tile out of the selection, its continent remembered, the options done
            service.serviceScope.launch(Dispatchers.IO) { service.ContinentPreferenceTask(metadata, options) }
        }
        LocalBroadcastManager.getInstance(service.applicationContext).sendBroadcast(
            Intent("org.mibevel.lib.offlinemaps.DOWNLOAD")
                .putExtra("org.mibevel.lib.offlinemaps.state", "org.mibevel.lib.offlinemaps.state.partial.complete")
                .putExtra("org.mibevel.lib.offlinemaps.download", options)
        )
        val next = synchronized(service.downloadQueue) {
            // the queue holds the stored copies of the options (deleteAndStartDownloads reads them back)
            service.downloadQueue.remove(options)
            service.downloadQueue.firstOrNull()
        }
        if (service.isCancelling) return
        if (next != null) service.completedCount++
        service.startNextDownload()
    }

    override fun onError(error: OfflineRegionError) {
        AppUtils.sendDownloadError(service.applicationContext, options, error.reason, error.message)
    }

    override fun mapboxTileCountLimitExceeded(limit: Long) {
        AppUtils.sendDownloadError(service.applicationContext, options, "Tile count limit exceeded", "Limit: $limit")
    }
}
