/*
 * Reads a BLE heart-rate sensor: onConnected enables heart-rate notifications, g() disables them
 * while still connected, and each measurement is passed as an int to onModeChanged of the
 * PlaybackListener held in a_4. Auto-reconnect follows a user preference flag.
 */
package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import androidx.appcompat.view.menu.d_2
import app.guidance.BaseNavigationDisplay
import app.listener.PlaybackListener
import app.persistence.UserPrefs

class PulseSensorDevice(deviceId: String, navigationDisplay: BaseNavigationDisplay?) : BleDevice(deviceId, navigationDisplay) {

  override fun d(context: Context) {
    super.d(context)
    if (!isConnected) {
      d_2.p("pulse_sensor")
    }
  }

  override fun g() {
    if (isConnected) {
      setNotifications(false, BleUuids.HEART_RATE_CONFIG)
    }
    super.g()
  }

  override fun isAutoReconnect(): Boolean {
    return UserPrefs.getInstance(context).getFlag("pref_auto_reconnect_pulse")
  }

  override fun onConnected(connected: Boolean) {
    super.onConnected(connected)
    if (connected) {
      setNotifications(true, BleUuids.HEART_RATE_CONFIG)
    }
  }

  override fun handleValue(characteristic: BluetoothGattCharacteristic) {
    if (characteristic.uuid == BleUuids.HEART_RATE_MEASUREMENT_CHAR) {
      // With no listener set, the measurement is dropped.
      val playbackListener = a_4 as PlaybackListener?
      if (playbackListener != null) {
        // Bit 0 of the flags byte chooses the width. When it is set, bytes 0x2C 0x01 at offset 1
        // read as 300; when it is clear, only the single byte 0x48 is read, giving 72.
        val flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) and 0x1
        val pulse = characteristic.getIntValue(if (flag == 0x1) BluetoothGattCharacteristic.FORMAT_UINT16 else BluetoothGattCharacteristic.FORMAT_UINT8, 1)
        playbackListener.onModeChanged(pulse)
      }
    }
  }
}
