// App class the code names (no file holds it): the offline download state that the download service, receiver and screens share.
package app.offline.download

import android.content.Context
import androidx.lifecycle.MutableLiveData

class OfflineDownloadManager private constructor() {
    val state = MutableLiveData(DownloadState.INACTIVE)

    companion object {
        private var instance: OfflineDownloadManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): OfflineDownloadManager =
            instance ?: OfflineDownloadManager().also { instance = it }
    }
}
