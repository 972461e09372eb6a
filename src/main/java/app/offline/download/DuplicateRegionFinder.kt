/*
 * Lists the stored offline regions and deletes every region whose raw metadata bytes equal the
 * UTF-8 bytes of the given key. Each deletion gets its own [DuplicateDeleteCallback], and all of
 * them share one counter. The listener proceeds at once when listing fails or no duplicate exists.
 * Otherwise the last deletion to report back hands the listener to the cache clear.
 */
package app.offline.download

import java.util.Arrays
import kotlin.jvm.internal.Ref
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import uj.a_2

class DuplicateRegionFinder(
    val metadataKey: String,
    val callback: ClickListener,
    val options: OfflineDownloadOptions,
    val service: OfflineDownloadService
) : OfflineManager.ListOfflineRegionsCallback {

    override fun onError(error: String) {
        a_2.a.l("Cannot list regions: $error")
        callback.proceed()
    }

    override fun onList(array: Array<OfflineRegion>?) {
        val metadataBytes = metadataKey.toByteArray(Charsets.UTF_8)
        // A null array gives an empty list and so takes the proceed path.
        val duplicates: List<OfflineRegion> = array?.asIterable()?.filterTo(
            mutableListOf()
        ) { region ->
            return@filterTo Arrays.equals(region.metadata, metadataBytes)
        } ?: emptyList()
        if (duplicates.isEmpty()) {
            callback.proceed()
        }
        // The expected count is fixed before any deletion starts, so a callback that finishes
        // early compares against the full number.
        val counter = duplicates.size
        val currentIndex = Ref.IntRef()
        for (duplicate in duplicates) {
            duplicate.delete(
                DuplicateDeleteCallback(
                    options,
                    currentIndex,
                    counter,
                    service,
                    callback
                )
            )
        }
    }

}
