/*
 * Serves as a coroutine body for the Dvision scan screen, with action picking the job. Action 0
 * collects the vendor scanner's flow; on DvisionException it logs, waits three seconds and starts
 * a scan again through the activity. Every other action clears the target device, removes the
 * saved cockpit, refreshes the sensor hub and finishes the screen as cancelled.
 */
package app.zallebex.ui

import android.app.Activity
import app.devices.DeviceType
import app.devices.SensorHub
import app.logger.AppLogger
import app.scan.ScanSuspendLambda
import com.ixvibex.dvision.DvisionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity

/** Runs one of two jobs for the Dvision scan screen, chosen by [action]. */
class DvisionScanCoroutine(
    private val activity: TilsberkDvisionDeviceScanActivity,
    private val action: Int,
) : suspend (CoroutineScope) -> Unit {

    companion object {

        private const val SCAN_WAITING_MILLIS: Long = 3000
    }

    private val deviceDelayMillis: Long = 500

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> {
                try {
                    // debounce passes a value only after 500 ms without a newer one: values at 0,
                    // 200 and 900 ms yield the 200 value at 700 ms; collectLatest cancels a
                    // running handler when the next value comes.
                    activity.deviceManager.scanner.scan()
                        .debounce(deviceDelayMillis)
                        .collectLatest(ScanSuspendLambda(8, activity, null))
                    // Reached only when the flow completes without throwing, which skips the retry
                    // below.
                    return
                } catch (ex: DvisionException) {
                    AppLogger.error(ex, "Cannot scan for tilsberk dvision hud, will try again later ...")
                }

                // Retry the scan after a pause.
                delay(SCAN_WAITING_MILLIS)
                activity.setScanEnabled(true)
            }
            else -> {
                activity.deviceManager.setTargetDevice(null)
                activity.deviceSettings.removeDevice(DeviceType.TilsberkDvisionCockpit)
                SensorHub.getInstance(activity).update(activity)
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
