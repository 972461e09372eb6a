/*
 * Matches pending delete requests to the stored offline regions. Each region's metadata is parsed
 * from JSON into [OfflineDownloadMetadata]. A request still MARKED for that region's grid tile
 * becomes ACTIVE and queues the region on the service. A request still MARKED after all regions
 * were checked has no stored region, so it is set DELETED and reported at once. The service is
 * then asked to delete the next queued region.
 */
package app.offline.download

import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDeleteOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDeleteOptions.DeleteState
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata
import deletion.DeletionListener
import uj.a_2

class RegionDeleteCallback(
    val finishCallback: DeletionListener,
    val service: OfflineDownloadService,
    val pendingDeletes: Set<OfflineDeleteOptions>
) : OfflineManager.ListOfflineRegionsCallback {

    override fun onError(error: String) {
        a_2.a.c("Cannot list regions: $error")
        finishCallback.onDeleted()
    }

    override fun onList(array: Array<OfflineRegion>?) {
        if (array == null || array.isEmpty()) {
            finishCallback.onDeleted()
        } else {
            // Resets the service's progress info and progress to null before the queue is worked
            // through.
            service.updateProgressInfo(null)
            service.updateProgress(null, null)
        }
        for (r in array ?: emptyArray<OfflineRegion>()) {
            val metadata = service.gson.fromJson(
                String(
                    r.metadata,
                    Charsets.UTF_8
                ),
                OfflineDownloadMetadata::class.java
            )
            val tile = metadata.tile
            // If two marked requests share a tile, the region is queued twice, once for each
            // request.
            val deletions = pendingDeletes.filter { it.state == DeleteState.MARKED && it.gridTile == tile }
            for (d in deletions) {
                d.state = DeleteState.ACTIVE
                service.deletionQueue.add(r)
            }
        }
        for (pending in pendingDeletes.filter { it.state == DeleteState.MARKED }) {
            pending.state = DeleteState.DELETED
            service.onRegionDeleted(pending.gridTile, null, finishCallback)
        }
        service.deleteNextRegion(null, finishCallback)
    }
}
