package app.ble

import android.content.Context
import android.util.Log
import androidx.appcompat.view.menu.d_2
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.p2p.P2pClient
import com.huawei.wearengine.p2p.SendCallback
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The Huawei watch as a ride display: each update goes as JSON to the connected watches in [devices].
 * [callback] receives what the watches send back; a_4 holds the device's listener.
 */
class WearEngineClient(context: Context, subscriptionManager: Any?, @JvmField val callback: Any?) : d_2(1) {
    @JvmField val devices: MutableList<Device> = ArrayList()
    @JvmField val p2pClient = P2pClient(context)

    private val sendCallback = object : SendCallback {
        override fun onSendResult(result: Int) { Log.d("WearEngineClient", "Send result: $result") }
        override fun onSendProgress(progress: Long) { Log.d("WearEngineClient", "Send progress: $progress") }
    }

    init {
        a_4 = subscriptionManager
        this.context = context
    }

    fun hasDevices(): Boolean = devices.isNotEmpty()

    fun <T> sendMessage(update: T, serializer: KSerializer<T>) {
        val payload = Json.encodeToString(serializer, update).toByteArray()
        for (device in devices.toList()) {
            if (device.isConnected) p2pClient.send(device, payload, sendCallback)
        }
    }

    /** A watch that no longer answers leaves the list. */
    suspend fun pingDevice(device: Device) {
        if (!p2pClient.ping(device)) devices.remove(device)
    }

    override fun g() {
        devices.clear()
    }

    companion object {
        @JvmStatic
        suspend fun pingDevice(service: WearEngineClient, device: Device) = service.pingDevice(device)
    }
}
