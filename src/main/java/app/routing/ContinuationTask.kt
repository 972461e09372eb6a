// App class no file holds, written from its caller (app.retry.ViewModelAppLambda launches kind 8 on the main dispatcher
// when the app status changes): fills the settings' four device-name slots from the stored Bluetooth devices. Slots as
// SettingsActivity reads them: one = the e-bike row (the cockpits SelectEBikeActivity scans: Loup, Coachsmart,
// Tilsberk Dvision), two = cadence, three = heart rate; four, which no row shows, takes the Impulse cockpit.
package app.routing

import android.app.Application
import app.devices.BluetoothDeviceBase
import app.devices.DeviceRepository
import app.devices.DeviceType
import app.retry.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class ContinuationTask(
    val viewModel: SettingsViewModel,
    val repository: DeviceRepository,
    val application: Application,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cockpits = LinkedHashSet<BluetoothDeviceBase>()
        cockpits.addAll(repository.getDevices(DeviceType.LoupCockpit))
        cockpits.addAll(repository.getDevices(DeviceType.CoachsmartCockpit))
        cockpits.addAll(repository.getDevices(DeviceType.TilsberkDvisionCockpit))
        SettingsViewModel.updateConnectedDeviceName(viewModel, viewModel.deviceNameOne, cockpits)
        SettingsViewModel.updateConnectedDeviceName(viewModel, viewModel.deviceNameTwo, repository.getDevices(DeviceType.CadenceSensor))
        SettingsViewModel.updateConnectedDeviceName(viewModel, viewModel.deviceNameThree, repository.getDevices(DeviceType.PulseSensor))
        SettingsViewModel.updateConnectedDeviceName(viewModel, viewModel.deviceNameFour, repository.getDevices(DeviceType.ImpulseCockpit))
    }
}
