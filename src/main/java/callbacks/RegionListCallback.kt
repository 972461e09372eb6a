/*
 * Gets the offline manager's list of stored regions and looks for the one whose metadata bytes,
 * read as UTF-8, equal this metadata string. If one matches, its download resumes; if none does, a
 * region is created from the options' definition with the same metadata and then started. Starting
 * a region makes it the service's current region, attaches the shared download observer and sets
 * the region active. Each failure is reported through AppUtils.sendDownloadError with these
 * options, and the download goes no further.
 */
package callbacks

import app.utils.AppUtils
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions

/** Starts the download of the region with this metadata: an existing region resumes, otherwise one is created. */
class RegionListCallback(
    val metadata: String,
    val observer: RegionDownloadObserver,
    val options: OfflineDownloadOptions,
    val service: OfflineDownloadService,
) : OfflineManager.ListOfflineRegionsCallback {
    override fun onList(regions: Array<OfflineRegion>?) {
        // The match is exact string equality, so it holds only for regions whose metadata was
        // encoded as UTF-8, as at creation below; a null list finds no match.
        val existing = regions?.firstOrNull { String(it.metadata, Charsets.UTF_8) == metadata }
        if (existing != null) {
            start(existing)
            return
        }
        val definition = options.definition
        if (definition == null) {
            // With no definition no region can be created, so the download for these options stops
            // after this report.
            AppUtils.sendDownloadError(service.applicationContext, options, "Download without region definition", metadata)
            return
        }
        OfflineManager.getInstance(service.applicationContext).createOfflineRegion(
            definition,
            metadata.toByteArray(Charsets.UTF_8),
            object : OfflineManager.CreateOfflineRegionCallback {
                override fun onCreate(region: OfflineRegion) = start(region)

                override fun onError(error: String) =
                    AppUtils.sendDownloadError(service.applicationContext, options, "Cannot create region", error)
            },
        )
    }

    override fun onError(error: String) {
        AppUtils.sendDownloadError(service.applicationContext, options, "Cannot list regions", error)
    }

    private fun start(region: OfflineRegion) {
        // The observer's completion step reads service.currentRegion to set this region inactive,
        // so it is set first; the observer is attached before activation so the first status
        // change reaches it.
        service.currentRegion = region
        region.setObserver(observer)
        region.setDownloadState(OfflineRegion.STATE_ACTIVE)
    }
}
