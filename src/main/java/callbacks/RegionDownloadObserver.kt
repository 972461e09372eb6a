package callbacks

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.offline2.OfflineMapManager
import app.offline.download.ContinentPreferenceTask
import app.utils.AppUtils
import deletion.DeletionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionError
import org.maplibre.android.offline.OfflineRegionStatus
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDeleteOptions.DeleteState
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata

/**
 * Follows one region's download: publishes progress, and once the region is complete stores it as completed,
 * starts the next queued download, and after the last one deletes the regions marked for deletion.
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
            service.downloadQueue.remove(options)
            service.downloadQueue.firstOrNull()
        }
        if (service.isCancelling) return
        if (next != null) {
            service.completedCount++
            service.startDownload(next)
        } else {
            startDeletions()
        }
    }

    /** Queues the stored regions of the tiles marked for deletion; tiles without a region count as deleted. */
    private fun startDeletions() {
        val deletions = service.groupedOptions?.offlineDeleteOptionsSet.orEmpty()
        if (deletions.isEmpty()) {
            service.finishDownload()
            return
        }
        OfflineManager.getInstance(service.applicationContext).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(regions: Array<OfflineRegion>?) {
                for (region in regions.orEmpty()) {
                    val tile = service.gson.fromJson(String(region.metadata, Charsets.UTF_8), OfflineDownloadMetadata::class.java)?.tile
                    val marked = deletions.filter { it.state == DeleteState.MARKED && it.gridTile == tile }
                    if (marked.isNotEmpty()) {
                        marked.forEach { it.state = DeleteState.ACTIVE }
                        synchronized(service.deletionQueue) { service.deletionQueue.add(region) }
                    }
                }
                deletions.filter { it.state == DeleteState.MARKED }.forEach { it.state = DeleteState.DELETED }
                if (service.deletionQueue.isEmpty()) {
                    service.finishDownload()
                } else {
                    service.updateProgressInfo(null)
                    service.deleteNextRegion(null, DeletionListener { service.finishDownload() })
                }
            }

            override fun onError(error: String) {
                AppUtils.sendDownloadError(service.applicationContext, null, "Cannot list regions", error)
                service.finishDownload()
            }
        })
    }

    override fun onError(error: OfflineRegionError) {
        AppUtils.sendDownloadError(service.applicationContext, options, error.reason, error.message)
    }

    override fun mapboxTileCountLimitExceeded(limit: Long) {
        AppUtils.sendDownloadError(service.applicationContext, options, "Tile count limit exceeded", "Limit: $limit")
    }
}
