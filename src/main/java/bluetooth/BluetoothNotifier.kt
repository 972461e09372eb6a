// The app's connection notifier of one stored Bluetooth device, written from its caller (ContestTaskContinuation 9): it finds the device by address among the stored devices and posts its state under one notification id until stopped.
package bluetooth

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.devices.BluetoothDeviceInfo
import app.devices.DeviceRepository

class BluetoothNotifier(context: Context, @JvmField val address: String, @JvmField val notificationId: Int) {
    @JvmField var context: Context? = context
    @JvmField var isStopped = false

    fun stop() {
        isStopped = true
        context?.let { NotificationManagerCompat.from(it).cancel(notificationId) }
        context = null
    }

    companion object {
        @JvmStatic
        suspend fun loadDevice(notifier: BluetoothNotifier): BluetoothDeviceInfo? {
            val context = notifier.context ?: return null
            return DeviceRepository.get(context).getDevice(notifier.address)
        }
    }
}
