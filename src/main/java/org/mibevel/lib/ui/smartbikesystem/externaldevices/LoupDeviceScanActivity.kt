/*
 * A scan screen for Loup cockpits that accepts only devices advertising the Loup service UUID.
 * Known devices come from the sensor hub's TurnGuidance devices. Selecting a device checks the
 * repository. If that device has connected before, the screen closes. Otherwise it asks for phone
 * state permission and shows a dialog that cannot be cancelled, with buttons for notification
 * forwarding.
 */
package org.mibevel.lib.ui.smartbikesystem.externaldevices

import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.devices.DeviceType
import app.devices.SensorHub
import app.common.PermissionUtils
import app.guidance.TurnGuidance
import app.ble.BleUuids
import app.ble.LoupDevice
import kotlinx.coroutines.launch
import org.mibevel.R
import coroutines.ActionSuspendLambda
import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.NotificationSettingsClickListener
import app.zallebex.ui.ScannedDevice2
import java.io.Serializable

class LoupDeviceScanActivity : BaseScanActivity() {

    override val deviceClass: Class<*> get() = LoupDevice::class.java

    override suspend fun connectDevice(scannedDevice: ScannedDevice2) {
        // The OK result is set before the check, so the caller receives OK whether the screen
        // closes now or later from the dialog path.
        setResult(Activity.RESULT_OK)
        val hasSuccessfulConnection =
            deviceRepository.hasLoupCockpit(scannedDevice.name, scannedDevice.address)
        if (hasSuccessfulConnection) {
            finish()
        } else {
            // The permission is requested only when it is missing, with request code 0; the dialog
            // is shown either way without waiting for the answer.
            if (!PermissionUtils.hasPermission(this, android.Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_PHONE_STATE), 0)
            }
            // The two listeners differ only in the index passed in: 0 for the OK button, 1 for the
            // settings button.
            val positive = NotificationSettingsClickListener(this, 0)
            val neutral = NotificationSettingsClickListener(this, 1)
            val builder = MaterialAlertDialogBuilder(this)
                .setTitle(R.string.GlobalTip)
                .setMessage(R.string.InfoEBikeForwardNotificationsDlgMsg)
                .setPositiveButton(R.string.GlobalOk, positive)
                .setNeutralButton(R.string.GlobalGPSNotAvailableDlgSettingBtn, neutral)
                .setCancelable(false)
            builder.show()
        }
    }

    override val autoReconnectPreferenceKey: String?
        get() = "pref_auto_reconnect_loup"

    override val knownDevices: List<ScannedDevice2>
        get() = SensorHub.getInstance(this).getDevicesOfType(this, TurnGuidance::class.java)
            .map { ScannedDevice2(it) }

    override suspend fun loadSavedDevices(): Serializable = deviceRepository.getDevices(DeviceType.LoupCockpit) as Serializable

    /**
     * Runs in lifecycleScope, so the disconnect stops if the activity is destroyed first.
     */
    override fun disconnectDevices() {
        lifecycleScope.launch {
            deviceRepository.disconnectTbts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenTitle(getString(R.string.EBikeTypeLoupMarquardt))
        acceptedGuids.add(BleUuids.LOUP_SERVICE_UUID)
    }
}
