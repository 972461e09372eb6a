package app.ble

import android.content.Context
import android.util.Log
import androidx.appcompat.view.menu.d_2
import app.mibevel.dispatch.DisplayCallback
import com.huawei.wearengine.auth.AuthClient
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import com.huawei.wearengine.p2p.P2pClient
import com.huawei.wearengine.p2p.Receiver
import com.huawei.wearengine.p2p.SendCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The Huawei watch as a ride display: each update goes as JSON to the connected watches in [devices].
 * [callback] names the display it serves; a_4 holds the device's listener. Connecting (d) runs HuaweiDeviceConnector
 * in [getJob]'s job: it fills [devices] with the connected watches that have the watch app, registers [receiver] on
 * them and sends the display's mode.
 */
class WearEngineClient(context: Context, subscriptionManager: Any?, @JvmField val callback: DisplayCallback) : d_2(1) {
    @JvmField val devices: MutableList<Device> = ArrayList()
    @JvmField val p2pClient = P2pClient(context)
    val authClient = AuthClient()
    val deviceClient = DeviceClient()
    val receiver = Receiver { data -> Log.d("WearEngineClient", "Received ${data.size} bytes") }
    private var job: Job? = null

    fun getJob(): Job? = job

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

    override fun d(context: Context) {
        this.context = context
        job = MainScope().launch { HuaweiDeviceConnector(this@WearEngineClient, true).connectDevices() }
    }

    override fun g() {
        job?.cancel()
        devices.clear()
    }

    companion object {
        @JvmStatic
        suspend fun pingDevice(service: WearEngineClient, device: Device) = service.pingDevice(device)
    }
}
