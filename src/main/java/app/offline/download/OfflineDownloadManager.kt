// App class the code names (no file holds it): the offline download state that the download service, receiver and screens share.
package app.offline.download

import android.content.Context
import androidx.lifecycle.MutableLiveData

class OfflineDownloadManager private constructor() {
    val state = MutableLiveData<DownloadState?>(DownloadState.INACTIVE)

    companion object {
        private var instance: OfflineDownloadManager? = null

        /** The one instance; the download manager of the service shares its state. */
        @JvmStatic
        val shared: OfflineDownloadManager
            @Synchronized get() = instance ?: OfflineDownloadManager().also { instance = it }

        @JvmStatic
        fun getInstance(context: Context): OfflineDownloadManager = shared

        @JvmStatic
        fun get(context: Context): OfflineDownloadManager = shared
    }
}
