/*
 * Configures BaseScanActivity for pulse sensors through its preference key, scan filters and
 * sensor class, and stores the selected device with deviceRegistry.registerPulseSensor using the
 * device's name and address. Picking a device yields RESULT_OK; the unregister button removes the
 * sensor, clears RideMe caches, then yields RESULT_CANCELED and finishes.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ble.RideMe
import devices.DeviceNames
import devices.PulseSensor
import kotlinx.coroutines.launch
import org.mibevel.lib.R
import sensors.BleInRangePulseSensorDevice

class PulseSensorScanActivity : BaseScanActivity() {

    override val autoReconnectPrefKey: String
        get() = "pref_auto_reconnect_pulse"
    override val scanFilters: List<ScanFilter>
        get() = RideMe.getInstance(this).getScanFilters(this, BleInRangePulseSensorDevice::class.java)

    override val sensorClass: Class<*>
        get() = PulseSensor::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.pulse_sensor_scan_activity_title)
        // Marks this scan with the pulse device name in the base class's rideMeUpWithName
        // collection.
        rideMeUpWithName.add(DeviceNames.PULSE)
    }

    override suspend fun onDeviceSelected(device: BluetoothDevice) {
        // RESULT_OK is set before registration; this method does not finish the screen itself.
        setResult(Activity.RESULT_OK)
        deviceRegistry.registerPulseSensor(device.name, device.address)
    }

    override suspend fun fetchAutoReconnectState() = deviceRegistry.fetchPulseAutoReconnectState()

    override fun unregisterButtonClicked(v: View) {
        lifecycleScope.launch {
            deviceRegistry.unregisterPulseSensor()
            RideMe.getInstance(this@PulseSensorScanActivity).clearCaches(this@PulseSensorScanActivity)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
