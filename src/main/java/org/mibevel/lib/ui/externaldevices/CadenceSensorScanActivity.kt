/*
 * Lets the user pick a cadence sensor by tying the base scan screen to the view model's cadence
 * calls. Scanning and connecting go through viewModel. getScannedDevices instead reads the cadence
 * sensors that the DeviceConnectionManager singleton already holds. Unregistering clears the view
 * model entry, disconnects through the manager and closes the screen with RESULT_CANCELED.
 */
package org.mibevel.lib.ui.externaldevices

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import connection.DeviceConnectionManager
import kotlinx.coroutines.launch
import org.mibevel.lib.R
import scan.ScannedDevice
import sensors.CadenceSensorDevice
import settings.CadenceSensorSettingsActivity
import settings.SettingsItem

/**
 * Activity for scanning for cadence sensor devices.
 *
 * This activity inherits all logic from the base class, and only overwrites and
 * defines the specific behaviour.
 */
class CadenceSensorScanActivity : BaseDeviceScanActivity() {
    override fun getActivityClass(): Class<*> {
        return CadenceSensorSettingsActivity::class.java
    }

    override suspend fun loadDevices(): List<ScannedDevice> {
        return viewModel.scanCadence()
    }

    override suspend fun connectDevice(device: ScannedDevice) {
        // RESULT_OK is set before the suspending connect call, so the caller receives it however
        // that call ends.
        setResult(Activity.RESULT_OK)
        viewModel.connectCadence(device.name, device.address)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base setup runs first. Only then are the inherited instructions field and settings
        // list filled with the cadence-specific string and item.
        super.onCreate(savedInstanceState)
        instructions = R.string.btScanInstructionsCadence
        settingItems.add(SettingsItem.CADENCE)
    }

    override fun unregisterButtonClicked(view: View) {
        // lifecycleScope is needed because unregisterCadence suspends. The coroutine is tied to
        // this activity's lifecycle.
        lifecycleScope.launch {
            viewModel.unregisterCadence()
            val deviceConnectionManager = DeviceConnectionManager.getInstance(this@CadenceSensorScanActivity)
            deviceConnectionManager.disconnect(this@CadenceSensorScanActivity)
            // The result must be set before finish() for the calling activity to receive it.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun getPreferenceKey(): String {
        return "pref_auto_reconnect_cadence"
    }

    override fun getScannedDevices(): List<ScannedDevice> {
        val devices = DeviceConnectionManager.getInstance(this)
            .getDevicesOfType(this, CadenceSensorDevice::class.java)
        // Each cadence device from the manager becomes one ScannedDevice, so an empty list from
        // the manager gives an empty result.
        return devices.map { ScannedDevice(it) }
    }
}
