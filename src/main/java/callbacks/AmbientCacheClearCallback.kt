package callbacks

import deletion.DeletionListener
import logging.AppLogger
import org.maplibre.android.offline.OfflineManager
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService

/** Ends the deletions once the ambient cache is cleared; a failed clearing only leaves stale tiles, so it ends them too. */
class AmbientCacheClearCallback(val service: OfflineDownloadService, val listener: DeletionListener) :
    OfflineManager.FileSourceCallback {
    override fun onSuccess() {
        AppLogger.log("Ambient cache cleared")
        listener.onDeleted()
    }

    override fun onError(message: String) {
        AppLogger.log("Cannot clear ambient cache: $message")
        listener.onDeleted()
    }
}
