/*
 * Adapts BaseScanActivity to Coachsmart devices: it gives the base its preference key, scan
 * filters and device class, adds the Coachsmart name to rideMeUpWithName, and saves the picked
 * device through deviceRegistry. A selection answers RESULT_OK, while the unregister button clears
 * the stored device and RideMe caches before answering RESULT_CANCELED.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ble.RideMe
import devices.CoachsmartDevice
import devices.DeviceNames
import ebikes.BleInRangeCoachsmartDevice
import kotlinx.coroutines.launch
import org.mibevel.lib.R

class CoachsmartDeviceScanActivity : BaseScanActivity() {

    override val autoReconnectPrefKey: String
        get() = "pref_auto_reconnect_coachsmart"
    override val scanFilters: List<ScanFilter>
        get() = RideMe.getInstance(this).getScanFilters(this, BleInRangeCoachsmartDevice::class.java)

    override val sensorClass: Class<*>
        get() = CoachsmartDevice::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.coachsmart_lifestyle_activity_title)
        rideMeUpWithName.add(DeviceNames.COACHSMART)
    }

    override suspend fun onDeviceSelected(device: BluetoothDevice) {
        setResult(Activity.RESULT_OK)
        deviceRegistry.registerCoachsmartDevice(device.name, device.address)
    }

    override suspend fun fetchAutoReconnectState() = deviceRegistry.fetchCoachsmartAutoReconnectState()

    override fun unregisterButtonClicked(v: View) {
        // Launched in lifecycleScope because the registry call suspends; setResult and finish run
        // only after unregistering and cache clearing have completed, in that order.
        lifecycleScope.launch {
            deviceRegistry.unregisterCoachsmartDevice()
            RideMe.getInstance(this@CoachsmartDeviceScanActivity).clearCaches(this@CoachsmartDeviceScanActivity)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
