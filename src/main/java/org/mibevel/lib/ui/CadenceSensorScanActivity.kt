/*
 * Specializes BaseScanActivity for cadence sensors by supplying its preference key, BLE scan
 * filters and sensor class, and by recording the chosen device in deviceRegistry. Selecting a
 * device reports RESULT_OK; unregistering removes the stored sensor, clears RideMe caches, reports
 * RESULT_CANCELED and closes the screen.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ble.RideMe
import devices.CadenceSensor
import devices.DeviceNames
import kotlinx.coroutines.launch
import org.mibevel.lib.R
import sensors.BleInRangeCadenceSensorDevice

class CadenceSensorScanActivity : BaseScanActivity() {

    override val autoReconnectPrefKey: String
        get() = "pref_auto_reconnect_cadence"
    override val scanFilters: List<ScanFilter>
        get() = RideMe.getInstance(this).getScanFilters(this, BleInRangeCadenceSensorDevice::class.java)

    override val sensorClass: Class<*>
        get() = CadenceSensor::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.cadence_sensor_scan_activity_title)
        rideMeUpWithName.add(DeviceNames.CADENCE)
    }

    override suspend fun onDeviceSelected(device: BluetoothDevice) {
        // Set before the suspending registration so the OK result is already in place when it
        // runs.
        setResult(Activity.RESULT_OK)
        deviceRegistry.registerCadenceSensor(device.name, device.address)
    }

    override suspend fun fetchAutoReconnectState() = deviceRegistry.fetchCadenceAutoReconnectState()

    override fun unregisterButtonClicked(v: View) {
        lifecycleScope.launch {
            deviceRegistry.unregisterCadenceSensor()
            RideMe.getInstance(this@CadenceSensorScanActivity).clearCaches(this@CadenceSensorScanActivity)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
