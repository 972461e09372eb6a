package callbacks

import app.utils.AppUtils
import deletion.DeletionListener
import org.maplibre.android.offline.OfflineRegion
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService

/** Marks the region's tile deleted and goes on with the next deletion; a failed deletion is reported and skipped. */
class RegionDeleteCallback(
    val service: OfflineDownloadService,
    val region: OfflineRegion,
    val listener: DeletionListener,
) : OfflineRegion.OfflineRegionDeleteCallback {
    override fun onDelete() {
        service.onRegionDeleted(null, region, listener)
    }

    override fun onError(error: String) {
        AppUtils.sendDownloadError(service.applicationContext, null, "Cannot delete region", error)
        service.deleteNextRegion(region, listener)
    }
}
