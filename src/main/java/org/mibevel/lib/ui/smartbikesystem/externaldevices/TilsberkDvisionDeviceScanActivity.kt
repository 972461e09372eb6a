/*
 * A scan and connect screen for Dvision cockpits that runs the Dvision scanner instead of the
 * generic scan and turns auto-reconnect off. The scan coroutine adds each newly seen device to a
 * set and to the list shown on screen. Connecting first cancels the scan and waits for it to end.
 * It then looks up the scanned device by address and connects in a job that onStop can cancel.
 * Only a successful connection saves the device, sets an OK result and closes the screen.
 */
package org.mibevel.lib.ui.smartbikesystem.externaldevices

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixvibex.dvision.DvisionDevice
import com.ixvibex.dvision.scanner.DvisionScanner
import com.ixvibex.dvision.scanner.ScannedDevice
import app.devices.DeviceType
import app.common.PermissionUtils
import app.ble.DvisionNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mibevel.R
import coroutines.ActionSuspendLambda
import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.ScannedDevice2
import java.io.Serializable

class TilsberkDvisionDeviceScanActivity : BaseScanActivity() {

    override val knownDevices: List<ScannedDevice2> = emptyList()
    override val autoReconnectPreferenceKey: String?
        get() = null
    override val deviceClass: Class<*> = DvisionNavigator::class.java
    override fun supportsAutoReconnect(): Boolean = false

    override suspend fun loadSavedDevices(): Serializable = deviceRepository.getDevices(DeviceType.TilsberkDvisionCockpit) as Serializable

    val scanner by lazy { DvisionScanner(this) }
    /**
     * A set so that repeated reports of the same device reach the list only once; the address
     * lookup in connectDevice depends on it.
     */
    val scannedDevices = mutableSetOf<ScannedDevice>()
    var scanJob: Job? = null
    var connectJob: Job? = null

    override suspend fun connectDevice(scannedDevice: ScannedDevice2) {
        // The connecting flag is cleared again after the job whatever the outcome, even when the
        // device lookup fails.
        scannedDevice.connecting.update { true }
        scanJob?.cancel()
        // Waits until the scan has fully ended so that scanning and connecting never overlap.
        scanJob?.join()

        // Starts as a failure so that a cancelled job, which never reaches the assignment, counts
        // as failed.
        var connectionFailed = true
        val dvisionDevice: DvisionDevice? =
            scannedDevices.firstOrNull { it.device.address == scannedDevice.address }?.device
        // Kept in connectJob so onStop can cancel it; join still returns after a cancel, and the
        // early return below then skips saving.
        val job = lifecycleScope.launch {
            connectionFailed = dvisionDevice == null || !scanner.connect(dvisionDevice)
        }
        connectJob = job
        job.join()

        scannedDevice.connecting.update { false }
        // The null check also lets dvisionDevice be used as non-null in the lines below.
        if (connectionFailed || dvisionDevice == null) return
        deviceRepository.addTilsberkDvisionCockpit(dvisionDevice.name, dvisionDevice.address)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun startScan(restart: Boolean) {
        if (PermissionUtils.hasBluetoothPermissions(this)) {
            val adapter = bluetoothAdapter
            // Scanning starts only with Bluetooth permissions and when there is no adapter or the
            // adapter is on; otherwise the call does nothing.
            if (adapter == null || adapter.isEnabled) {
                scanJob = lifecycleScope.launch {
                    // A restart empties the set so that devices seen before are added to the list
                    // again.
                    if (restart) scannedDevices.clear()
                    scanner.scan { scannedDevice ->
                        if (scannedDevices.add(scannedDevice)) {
                            addScannedDevice(ScannedDevice2(scannedDevice.device.name, scannedDevice.device.address))
                        }
                    }
                }
            }
        }
    }

    override fun disconnectDevices() {
        lifecycleScope.launch {
            deviceRepository.disconnectTbts()
        }
    }

    /**
     * The scanning flag drops at once; the scanner itself is cancelled in a separate coroutine.
     */
    override fun stopScan() {
        scanning.update { false }
        lifecycleScope.launch {
            scanner.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenTitle(getString(R.string.EBikeTypeTilsberkDvision))
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending connection when the screen leaves view; connectDevice then returns
        // without saving the device.
        connectJob?.cancel()
    }
}
