/*
 * Lets the user pick a Coachsmart device by plugging Coachsmart-specific calls into the base scan
 * screen. viewModel scans and connects. DeviceConnectionManager supplies the Coachsmart devices it
 * already tracks, and it also drops the connection when the user unregisters. A connect marks the
 * result OK, and an unregister marks it cancelled before the screen closes.
 */
package org.mibevel.lib.ui.externaldevices

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import connection.DeviceConnectionManager
import devices.CoachsmartDevice
import kotlinx.coroutines.launch
import org.mibevel.lib.R
import scan.ScannedDevice
import settings.CoachsmartSettingsActivity
import settings.SettingsItem

/**
 * Activity for scanning Coachsmart devices.
 *
 * This activity inherits all logic from the base class, and only overwrites and
 * defines the specific behaviour.
 */
class CoachsmartDeviceScanActivity : BaseDeviceScanActivity() {
    override fun getActivityClass(): Class<*> {
        return CoachsmartSettingsActivity::class.java
    }

    override suspend fun loadDevices(): List<ScannedDevice> = viewModel.scanCoachsmart()

    override suspend fun connectDevice(device: ScannedDevice) {
        // The OK result is recorded before the connect suspends and does not depend on its
        // outcome.
        setResult(Activity.RESULT_OK)
        viewModel.connectCoachsmart(device.name, device.address)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subclass values are assigned only after super.onCreate has run.
        super.onCreate(savedInstanceState)
        instructions = R.string.btScanInstructionsCoachsmart
        settingItems.add(SettingsItem.COACHSMART)
    }

    override fun unregisterButtonClicked(view: View) {
        // The steps run in a coroutine because unregisterCoachsmart suspends. The view model entry
        // is cleared first, and only then is the connection torn down.
        lifecycleScope.launch {
            viewModel.unregisterCoachsmart()
            val deviceConnectionManager = DeviceConnectionManager.getInstance(this@CoachsmartDeviceScanActivity)
            deviceConnectionManager.disconnect(this@CoachsmartDeviceScanActivity)
            // Set before finish() so the cancelled result reaches the caller.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun getPreferenceKey(): String {
        return "pref_auto_reconnect_coachsmart"
    }

    override fun getScannedDevices(): List<ScannedDevice> {
        val devices = DeviceConnectionManager.getInstance(this)
            .getDevicesOfType(this, CoachsmartDevice::class.java)
        // Wraps each tracked CoachsmartDevice, one ScannedDevice per device.
        return devices.map { ScannedDevice(it) }
    }
}
