package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.maplibre.android.offline.OfflineRegion
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService

/** Pauses the running region download while the device is offline and resumes it when a connection is back. */
class ConnectivityChangeReceiver(val service: OfflineDownloadService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } != null
        if (service.isCancelling) return
        service.currentRegion?.setDownloadState(if (connected) OfflineRegion.STATE_ACTIVE else OfflineRegion.STATE_INACTIVE)
    }
}
