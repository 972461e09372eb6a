/*
 * Callbacks of an offline map download: progress with grouped options and optional info text,
 * success, partial success and error carrying the options involved, cancellation, and
 * onWaitingForCancel.
 */
package download

import org.mibevel.lib.offlinemaps.download.model.GroupedOfflineDownloadOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions

/** What the offline download service reports, as OfflineDownloadStateReceiver passes it on. */
interface DownloadListener {
    fun onProgress(groupedDownloadOptions: GroupedOfflineDownloadOptions, downloadInfo: String?)

    fun onSuccess()

    fun onPartialSuccess(offlineDownloadOptions: OfflineDownloadOptions)

    fun onCancel()

    fun onError(offlineDownloadOptions: OfflineDownloadOptions?, errorMessage: String?, stacktrace: String?)

    fun onWaitingForCancel()
}
