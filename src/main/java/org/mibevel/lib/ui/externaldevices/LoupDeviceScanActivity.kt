/*
 * Lets the user pick a Loup device and turns a failed connect into a notification-access flow.
 * connectDevice finishes at once when connectLoup reports success. Otherwise it may prompt for
 * notification listener access, and it then shows a dialog whose two buttons both close the
 * screen. Unregistering clears the view model entry, disconnects through DeviceConnectionManager
 * and ends with RESULT_CANCELED. Auto-reconnect is switched off for this device type.
 */
package org.mibevel.lib.ui.externaldevices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import connection.DeviceConnectionManager
import devices.LoupDevice
import dialogs.NotificationDialogs
import kotlinx.coroutines.launch
import notifications.NotificationAccess
import org.mibevel.lib.R
import scan.ScannedDevice
import settings.LoupSettingsActivity
import settings.SettingsItem

/**
 * Activity for scanning for Loup devices.
 *
 * It inherits all logic from the base class, and only overrides the specific behaviour,
 * including the connection logic.
 */
class LoupDeviceScanActivity : BaseDeviceScanActivity() {
    override fun getActivityClass(): Class<*> {
        return LoupSettingsActivity::class.java
    }

    override suspend fun loadDevices(): List<ScannedDevice> = viewModel.scanLoup()

    override suspend fun connectDevice(device: ScannedDevice) {
        // RESULT_OK is set before the outcome is known, so it also stands on the failure path.
        setResult(Activity.RESULT_OK)
        // The Boolean from connectLoup decides whether the screen closes directly or falls into
        // the notification flow.
        val connected = viewModel.connectLoup(device.name, device.address)
        if (connected) {
            finish()
        } else {
            // Not connected: ask the user to grant notification listener access
            if (!NotificationAccess.isNotificationAccessEnabled(this)) {
                NotificationAccess.showNotificationAccessPrompt(this)
            }

            // This dialog is shown on every failed connect, even right after the prompt above.
            // Each of its two listeners dismisses the dialog and then calls finish().
            NotificationDialogs.showNotificationDialog(
                this,
                { dialog, _ -> dialog.dismiss(); finish() },
                { dialog, _ ->
                    val intent = Intent(
                        Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                    )
                    // The dialog is dismissed before the system notification listener settings
                    // screen starts, and this activity finishes afterwards.
                    dialog.dismiss()
                    startActivity(intent)
                    finish()
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instructions = R.string.btScanInstructionsLoup
        // Runs after the base onCreate, like the other scan screens.
        settingItems.add(SettingsItem.LOUP)
    }

    override fun unregisterButtonClicked(view: View) {
        // The work runs in lifecycleScope because unregisterLoup suspends. setResult comes before
        // finish() so the caller receives RESULT_CANCELED.
        lifecycleScope.launch {
            viewModel.unregisterLoup()
            val deviceConnectionManager = DeviceConnectionManager.getInstance(this@LoupDeviceScanActivity)
            deviceConnectionManager.disconnect(this@LoupDeviceScanActivity)
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun getPreferenceKey(): String = "pref_auto_reconnect_loup"
    /**
     * Auto-reconnect is reported as unsupported even though a preference key is defined above.
     */
    override fun supportsAutoReconnect() = false

    override fun getScannedDevices(): List<ScannedDevice> {
        val devices = DeviceConnectionManager.getInstance(this)
            .getDevicesOfType(this, LoupDevice::class.java)
        // Turns each LoupDevice the manager holds into a ScannedDevice.
        return devices.map { ScannedDevice(it) }
    }

}
