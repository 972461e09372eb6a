// App class written from its callers: the scan screen's job per known device (kind 7): the device is listed before any scan result.
package app.scan

import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.ScannedDevice2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ScanSuspendLambda(
    private val activity: BaseScanActivity,
    private val device: ScannedDevice2,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            activity.sortedDevices.add(device.address)
            activity.devices.update { if (device in it) it else it + device }
        }
    }
}
