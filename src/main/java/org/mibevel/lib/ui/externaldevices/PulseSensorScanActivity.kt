/*
 * Lets the user pick a pulse sensor by giving the base scan screen its pulse-specific calls.
 * viewModel performs the scan and the connect. DeviceConnectionManager lists pulse sensors already
 * known and disconnects on unregister. The result is set to OK on connect and to cancelled on
 * unregister, and the activity finishes after an unregister.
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
import sensors.PulseSensorDevice
import settings.PulseSensorSettingsActivity
import settings.SettingsItem

/**
 * Activity for scanning for pulse sensor devices.
 *
 * This activity inherits all logic from the base class, and only overwrites and
 * defines the specific behaviour.
 */
class PulseSensorScanActivity : BaseDeviceScanActivity() {
    override fun getActivityClass(): Class<*> {
        return PulseSensorSettingsActivity::class.java
    }

    override suspend fun loadDevices(): List<ScannedDevice> {
        return viewModel.scanPulse()
    }

    override suspend fun connectDevice(device: ScannedDevice) {
        // Recorded before connectPulse suspends, so the caller gets RESULT_OK regardless of the
        // connect outcome.
        setResult(Activity.RESULT_OK)
        viewModel.connectPulse(device.name, device.address)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before the pulse instructions and settings item are put into the
        // inherited fields.
        super.onCreate(savedInstanceState)
        instructions = R.string.btScanInstructionsPulse
        settingItems.add(SettingsItem.PULSE)
    }

    override fun unregisterButtonClicked(view: View) {
        // unregisterPulse suspends, so the sequence runs in lifecycleScope. Disconnecting follows
        // the view model unregister.
        lifecycleScope.launch {
            viewModel.unregisterPulse()
            val deviceConnectionManager = DeviceConnectionManager.getInstance(this@PulseSensorScanActivity)
            deviceConnectionManager.disconnect(this@PulseSensorScanActivity)
            // The result has to be in place before finish() to reach the calling activity.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun getPreferenceKey(): String {
        return "pref_auto_reconnect_pulse"
    }

    override fun getScannedDevices(): List<ScannedDevice> {
        val devices = DeviceConnectionManager.getInstance(this)
            .getDevicesOfType(this, PulseSensorDevice::class.java)
        // One ScannedDevice per PulseSensorDevice the manager reports, and an empty result when it
        // reports none.
        return devices.map { ScannedDevice(it) }
    }
}
