/*
 * Connects wearables through the Wear Engine clients held by service. It checks the device-manager
 * permission and, when service.devices is empty, fills it with bonded devices that are connected
 * and have the watch app installed. Each asynchronous task result is turned into a suspending call
 * by handing it objects that hold the continuation. With no devices left, the service job is
 * cancelled and the method returns. Otherwise the devices may be pinged, the shared receiver is
 * registered on each, and the display is asked to send its mode.
 */
package app.ble

import androidx.appcompat.view.menu.d_2
import api.AppHelper
import app.guidance.StatusReportingDisplay
import app.log.MultiRoleHolder
import network.ResultCallback
import app.persistence.ClickHandler
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.device.Device
import diagnostics.Diagnostics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import kotlin.coroutines.resume

internal class HuaweiDeviceConnector(private val service: WearEngineClient, private val connectAll: Boolean) {
    suspend fun connectDevices() {
        val devices = service.devices
        AppLogger.instance.info("Connecting Huawei Wear Device ...")
        AppLogger.instance.info("Checking permission ...")
        // Suspends until one of the handlers given the continuation resumes it with the permission
        // result.
        val permission: Boolean = suspendCancellableCoroutine<Boolean> {
            val futureResult = service.authClient.checkPermission(Permission.DEVICE_MANAGER)
            futureResult.c(ResultCallback(it as CancellableContinuation<Any?>, 1))
            futureResult.a(AppHelper(it, 19))
            futureResult.b(ResultCallback(it as CancellableContinuation<Any?>, 2))
        }
        if (!permission) {
            AppLogger.instance.warn("No permission to connect to Huawei Wear Device")
            service.getJob()?.let { it.cancelAndJoin() }
        }
        // Discovery runs only when no devices are known yet, so a prefilled list is used as it is.
        if (devices.isEmpty()) {
            AppLogger.instance.info("Discovering devices ...")
            val deviceList = ArrayList<Device>()
            val nDevices = suspendCancellableCoroutine<List<Device>> {
                val futureResult = service.deviceClient.bondedDevices
                futureResult.c(ClickHandler(16, deviceList, it))
                futureResult.a(AppHelper(it, deviceList))
                futureResult.b(MultiRoleHolder(16, it, deviceList))
            }

            // Keep only connected devices that have the watch app installed
            devices.addAll(nDevices.filter { device: Device ->
                if (device.isConnected) {
                    // filter is inline, so its lambda may suspend here. The devices are checked
                    // one after another, not in parallel.
                    suspendCancellableCoroutine<Boolean> {
                        AppLogger.instance.info("Checking if app is installed on device: $device")
                        if (device.isConnected) {
                            val futureResult = service.p2pClient.isAppInstalled(device, "org.mibevel.watch")
                            futureResult.c(ResultCallback(it as CancellableContinuation<Any?>, 3))
                            futureResult.a(AppHelper(it, 20))
                            futureResult.b(ResultCallback(it as CancellableContinuation<Any?>, 4))
                        } else {
                            AppLogger.instance.info("Device is not connected")
                            it.resume(false)
                        }
                    }
                } else {
                    false
                }
            })
        }

        // Also reached when discovery found no device passing the filter.
        if (devices.isEmpty()) {
            AppLogger.instance.info("No connected devices with installed app found, cancelling device job.")
            service.getJob()?.let { it.cancelAndJoin() }
            return
        }

        // connectAll only adds the ping step, and receiver registration below covers every device
        // either way.
        if (connectAll) {
            devices.forEach { device ->
                WearEngineClient.pingDevice(service, device)
            }
        }

        AppLogger.instance.info("Registering receiver ...")
        // The same service.receiver is registered on every device. The registration results are
        // handed to Diagnostics objects and are not awaited.
        devices.forEach { device ->
            val result = service.p2pClient.registerReceiver(device, service.receiver)
            result.c(Diagnostics(6))
            result.b(Diagnostics(7))
        }
        d_2.p("huawei_wear")

        // The display must be a StatusReportingDisplay, since any other type makes this cast throw
        // ClassCastException.
        val display = service.callback.display
        (display as StatusReportingDisplay).sendMode()
    }
}
