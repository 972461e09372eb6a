/*
 * Handles the result of deleting one duplicate offline region. A success and a failure are logged
 * differently, but both count toward a tally that all callbacks from one listing share. The
 * callback that brings the tally to the expected number starts the ambient cache clear and passes
 * the listener to [BaseLoader].
 */
package app.offline.download

import kotlin.jvm.internal.Ref
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions
import uj.a_2

class DuplicateDeleteCallback(
    val options: OfflineDownloadOptions,
    val counter: Ref.IntRef,
    val expectedCount: Int,
    val service: OfflineDownloadService,
    val callback: ClickListener
) : OfflineRegion.OfflineRegionDeleteCallback {

    /** Counts a finished deletion and clears the ambient cache once every duplicate was handled. */
    @Synchronized
    fun onRegionProcessed() {
        // The counter object is shared, so with three duplicates only the third delete to finish
        // starts the clear, whichever region it was.
        val current = ++counter.element
        if (expectedCount == current) {
            a_2.a.b("Clearing ambient cache ...")
            OfflineManager.getInstance(service.applicationContext).a(BaseLoader(callback))
        }
    }

    override fun onDelete() {
        a_2.a.b("Deleted duplicate: $options")
        onRegionProcessed()
    }

    override fun onError(error: String) {
        a_2.a.l("Cannot delete duplicate: $error")
        onRegionProcessed()
    }
}
