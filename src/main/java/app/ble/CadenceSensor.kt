package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import app.listener.PlaybackListener
import app.persistence.UserPrefs

/**
 * The app's cadence sensor (a Bluetooth Cycling Speed and Cadence sensor), written from its caller
 * (`app.sync.ChannelSubscription`, the cadence scan screen's subscription) after the tree's own
 * sensor devices: the connection handling of `PulseSensorDevice` and the crank cadence reading of
 * `CoachSmartDevice` (CSC measurement, crank data flag, `CadenceCalculator`, reported to the
 * listener as `onOffsetChanged(0, rpm)`).
 */
class CadenceSensor(address: String, listener: PlaybackListener?) : BleDevice(address, null) {
  private val cadenceCalculator = CadenceCalculator()

  init {
    this.listener = listener
  }

  override fun g() {
    if (isConnected) {
      setNotifications(false, BleUuids.CSC_CONFIG)
    }
    super.g()
  }

  // The key the cadence scan screen keeps its auto-reconnect switch under.
  override fun isAutoReconnect(): Boolean {
    return UserPrefs.getInstance(context).getFlag("pref_auto_reconnect_cadence")
  }

  override fun onConnected(connected: Boolean) {
    super.onConnected(connected)
    if (connected) {
      setNotifications(true, BleUuids.CSC_CONFIG)
    }
  }

  override fun handleValue(characteristic: BluetoothGattCharacteristic) {
    if (characteristic.uuid == BleUuids.CSC_MEASUREMENT_CHAR) {
      val playbackListener = listener ?: return
      // Bit 1 of the CSC flags marks crank data: cumulative revolutions at offset 1 and event time
      // at offset 3. Without it the cadence is 0.
      val flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)
      var rpm = 0
      if ((flags and 0x02) == 0x02) {
        val revolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 1)
        val eventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 3)
        rpm = cadenceCalculator.calculateCadence(revolutions, eventTime)
      }
      playbackListener.onOffsetChanged(0, rpm)
    }
  }
}
