/*
 * Coroutine body that writes a connected-devices summary into a Compose state. Kind 0 asks for
 * pulse sensors and any other kind asks for cadence sensors.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.devices.DeviceType
import kotlinx.coroutines.CoroutineScope
import org.mibevel.lib.ui.MapSettingsActivity

class SensorValueCoroutine(
    val activity: MapSettingsActivity,
    val stateFlow: MutableState<String>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val summary = activity.getConnectedDevicesSummary(activity, DeviceType.PulseSensor)
                // Assigning the MutableState value recomposes whatever reads that state.
                stateFlow.value = summary
            }
            else -> {
                val summary = activity.getConnectedDevicesSummary(activity, DeviceType.CadenceSensor)
                stateFlow.value = summary
            }
        }
    }
}
