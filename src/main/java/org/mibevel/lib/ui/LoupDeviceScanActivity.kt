/*
 * Adapts BaseScanActivity to Loup devices, turning off the header and saving the chosen device
 * through deviceRegistry. Unlike the other scan screens it finishes itself after a selection: at
 * once when registration reports success, otherwise after a dialog that either closes the screen
 * or opens the notification listener settings. Unregistering clears the device and RideMe caches
 * and reports RESULT_CANCELED.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ble.RideMe
import devices.DeviceNames
import devices.LoupDevice
import dialogs.DialogFactory
import ebikes.BleInRangeLoupDevice
import kotlinx.coroutines.launch
import org.mibevel.lib.R
import permissions.PermissionHelper

class LoupDeviceScanActivity : BaseScanActivity() {

    override fun shouldShowHeader() = false

    override val autoReconnectPrefKey: String
        get() = "pref_auto_reconnect_loup"
    override val scanFilters: List<ScanFilter>
        get() = RideMe.getInstance(this).getScanFilters(this, BleInRangeLoupDevice::class.java)

    override val sensorClass: Class<*>
        get() = LoupDevice::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.loup_device_scan_activity_title)
        rideMeUpWithName.add(DeviceNames.LOUP)
    }

    override suspend fun onDeviceSelected(device: BluetoothDevice) {
        setResult(Activity.RESULT_OK)

        // registerLoupDevice returns a Boolean; false sends the flow into the permission and
        // dialog branch, and RESULT_OK stays set either way.
        if (deviceRegistry.registerLoupDevice(device.name, device.address)) {
            finish()
        } else {
            // Requests the post-notifications permission only if it is not already enabled.
            if (!PermissionHelper.isPostNotificationsEnabled(this)) {
                PermissionHelper.requestPostNotificationsPermission(this)
            }

            // Let the user either close the screen or open the notification listener settings
            DialogFactory.showNotificationAccessDialog(this,
                { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    this@LoupDeviceScanActivity.finish()
                },
                { dialogInterface, _ ->
                    val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    dialogInterface.dismiss()
                    // The settings activity is started from this screen before it finishes, so
                    // both dialog buttons end by closing the scan screen.
                    startActivity(intent)
                    this@LoupDeviceScanActivity.finish()
                }
            )
        }
    }

    override suspend fun fetchAutoReconnectState() = deviceRegistry.fetchLoupAutoReconnectState()

    override fun unregisterButtonClicked(v: View) {
        lifecycleScope.launch {
            deviceRegistry.unregisterLoupDevice()
            RideMe.getInstance(this@LoupDeviceScanActivity).clearCaches(this@LoupDeviceScanActivity)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
