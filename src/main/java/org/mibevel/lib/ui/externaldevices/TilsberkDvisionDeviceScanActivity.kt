/*
 * Drives a scan-and-pair screen for one kind of external device. A scan collects results from the
 * DeviceManager's scanner into deviceListFlow. Picking a device cancels the scan, connects through
 * the same manager and reads the device config; a valid config saves the device and finishes with
 * RESULT_OK. scanJob and connectJob are shared by scanning, connecting and onStop, and
 * foundDevices maps list entries back to scanner results by address.
 */
package org.mibevel.lib.ui.externaldevices

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixvibex.dvision.DeviceConnection
import com.ixvibex.dvision.DeviceManager
import com.ixvibex.dvision.DvisionException
import com.ixvibex.dvision.scanner.ScannedDevice
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import scanning.ScannedDevice2
import connection.DeviceConnectionManager
import java.util.SortedSet
import devices.TilsberkDvisionDevice
import logging.AppLogger
import org.mibevel.lib.R
import permissions.PermissionUtils

class TilsberkDvisionDeviceScanActivity : BaseDeviceScanActivity() {
	private val deviceManagerLazy by lazy { DeviceManager(this) }
	private var scanJob: Job? = null
	private var connectJob: Job? = null
	/**
	 * Nothing in this activity clears the set, so a device seen once is never added to the list
	 * again; connectSelectedDevice finds the scanner object here by address.
	 */
	private val foundDevices: MutableSet<ScannedDevice> = mutableSetOf()

	override val menuItems: List<Any> = emptyList()

	override val shouldShowMenu: Boolean
		get() = false
	override val deviceClass: Class<*> = TilsberkDvisionDevice::class.java

	private fun requireDeviceManager(): DeviceManager = deviceManagerLazy

	override suspend fun loadSavedDevices(): SortedSet<DeviceDefinition> = viewModel.loadSavedDevices()

	override fun updateButtons() {
		lifecycleScope.launch {
			// The unregister button shows only when saved devices exist, and the settings view is
			// always hidden.
			binding.unregisterDeviceButton.isGone = viewModel.loadSavedDevices().isEmpty()
			binding.unregisterDeviceButton.setOnClickListener(::unregisterButtonClicked)
			binding.settingsComposeView.isGone = true
		}
	}

	override suspend fun connectSelectedDevice(device: ScannedDevice2) {
		device.isConnecting.update { true }
		// The scan is cancelled and awaited before connecting, so its collection has ended before
		// the same manager connects.
		scanJob?.cancel()
		scanJob?.join()
		// Set to true only when the config is invalid, which later blocks saving.
		var result = false
		// Null when no scanner result has the address; the connect still runs with a null target,
		// but the method returns afterwards without saving.
		val dvisionDevice = foundDevices.firstOrNull { it.device.address == device.address }?.device
		connectJob = lifecycleScope.launch {
			requireDeviceManager().setTargetDevice(dvisionDevice)
			requireDeviceManager().connect()
			// Waits until the device manager reports an established connection
			val connection = suspendCancellableCoroutine<DeviceConnection> {
				val observer = object : Observer<DeviceConnection?> {
					override fun onChanged(value: DeviceConnection?) {
						if (null != value) {
							// The observer is removed right after resuming, so a later non-null
							// value cannot resume the continuation a second time.
							it.resume(value)
							requireDeviceManager().connection.removeObserver(this)
						}
					}
				}
				requireDeviceManager().connection.observeForever(observer)
				// If the job is cancelled, for example from onStop, the observer is removed while
				// the wait is still pending.
				it.invokeOnCancellation { requireDeviceManager().connection.removeObserver(observer) }
			}
			val config = connection.readConfig()
			val res = TilsberkDvisionDevice.isConfigInvalid(config)
			if (res) {
				if (isActive) {
					MaterialAlertDialogBuilder(this@TilsberkDvisionDeviceScanActivity)
							.setTitle(R.string.externaldevice_config_error_title)
							.setMessage(R.string.externaldevice_config_error_message)
							.setPositiveButton(R.string.dialog_ok, null).show()
				}
				result = true
			}
			// The manager is disposed after every config check, but the target is cleared only for
			// an invalid config.
			requireDeviceManager().dispose()
			if (result) {
				requireDeviceManager().setTargetDevice(null)
			}
		}
		connectJob?.join()
		device.isConnecting.update { false }
		// A connect job that onStop cancelled saves nothing either.
		if (result || connectJob?.isCancelled == true) return
		if (null == dvisionDevice) return
		viewModel.saveDevice(
			name = dvisionDevice.name,
			address = dvisionDevice.address,
		)
		setResult(RESULT_OK)
		finish()
	}

	override fun checkBluetoothAndScan(turnOn: Boolean) {
		if (!PermissionUtils.hasBluetoothPermissions(this)) {
			return
		}
		// Scanning is skipped only when an adapter exists and is off; with no adapter,
		// getRemoteDevice is never reached, so no entries appear.
		if (null != bluetoothAdapter && bluetoothAdapter?.isEnabled == false) {
			return
		}

		lifecycleScope.launch {
			scanJob?.cancel()
			scanJob?.join()
			// Called with false, this only stops a running scan.
			if (!turnOn) return@launch
			scanJob = launch {
				try {
					requireDeviceManager().scanner
						.scan()
						.collectLatest {
							if (foundDevices.add(it)) {
								val btDevice = bluetoothAdapter?.getRemoteDevice(it.device.address)
								if (null != btDevice) {
									deviceListFlow.update { list ->
										list.toMutableList().apply {
											add(ScannedDevice2(device = btDevice).also { sd ->
												sd.name = it.device.name
											})
										}
									}
								}
							}
						}
				} catch (exc: DvisionException) {
					AppLogger.warn(exc, "Cannot scan for tilsberk dvision hud, will try again later ...")
					// After 3000 ms a new call cancels and awaits this job, then starts a fresh
					// scan.
					delay(3000)
					checkBluetoothAndScan(true)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setToolbarTitle(R.string.externaldevice_scan_title)
	}

	override val screenTitle: String? = null

	override fun onStop() {
		super.onStop()
		// A cancelled connect job makes connectSelectedDevice return without saving the device.
		connectJob?.cancel()
	}

	override fun unregisterButtonClicked(view: View) {
		lifecycleScope.launch {
			// Clears the target, the saved devices and the connection-manager attachment, then
			// finishes with RESULT_CANCELED.
			requireDeviceManager().setTargetDevice(null)
			viewModel.clearSavedDevices()
			DeviceConnectionManager.getInstance(this@TilsberkDvisionDeviceScanActivity).detach(this@TilsberkDvisionDeviceScanActivity)
			setResult(RESULT_CANCELED)
			finish()
		}
	}
}
