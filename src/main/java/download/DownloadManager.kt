/*
 * One manager is shared per process: getInstance creates it lazily under a lock and weakly records
 * the latest application context. downloadState is the offline download manager's state LiveData,
 * and listener relays each DownloadListener call to every registered listener.
 */
package download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.offline.download.DownloadState
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import org.mibevel.lib.offlinemaps.download.model.GroupedOfflineDownloadOptions
import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions

/** The state of the offline map download that the download service, its receiver and the screens share. */
class DownloadManager {
    @JvmField val downloadState: MutableLiveData<DownloadState?> = app.offline.download.OfflineDownloadManager.shared.state
    var isUpdate = false
    val listenerRegistry = ListenerRegistry()

    /** Passes each report on to every registered listener. */
    @JvmField val listener: DownloadListener = listenerRegistry

    class ListenerRegistry : DownloadListener {
        /**
         * A listener added or removed while a report is being relayed does not disturb that loop,
         * because the set is copy-on-write; adding one listener twice keeps a single entry.
         */
        val listeners = CopyOnWriteArraySet<DownloadListener>()

        override fun onProgress(groupedDownloadOptions: GroupedOfflineDownloadOptions, downloadInfo: String?) =
            listeners.forEach { it.onProgress(groupedDownloadOptions, downloadInfo) }

        override fun onSuccess() = listeners.forEach { it.onSuccess() }

        override fun onPartialSuccess(offlineDownloadOptions: OfflineDownloadOptions) =
            listeners.forEach { it.onPartialSuccess(offlineDownloadOptions) }

        override fun onCancel() = listeners.forEach { it.onCancel() }

        override fun onError(offlineDownloadOptions: OfflineDownloadOptions?, errorMessage: String?, stacktrace: String?) =
            listeners.forEach { it.onError(offlineDownloadOptions, errorMessage, stacktrace) }

        override fun onWaitingForCancel() = listeners.forEach { it.onWaitingForCancel() }
    }

    companion object {
        @JvmField var instance: DownloadManager? = null
        /** The application context of the last getInstance call. */
        @JvmField var contextRef: WeakReference<Context> = WeakReference(null)
        val contextReference: WeakReference<Context> get() = contextRef

        @JvmStatic
        fun getInstance(context: Context): DownloadManager {
            // Replaced on every call, even when the instance already exists; holding the
            // application context weakly keeps no activity alive.
            contextRef = WeakReference(context.applicationContext)
            // The second null check inside the lock means two threads that both saw null first
            // still create only one manager.
            return instance ?: synchronized(this) { instance ?: DownloadManager().also { instance = it } }
        }
    }
}
