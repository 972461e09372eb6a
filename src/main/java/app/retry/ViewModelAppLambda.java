/*
 * Supplies observer bodies for SettingsViewModel, picked by index. Index 0 turns the stored night
 * mode number into a label string. Any other index turns the app status into navigation, voice and
 * reroute flags. It then hands a ContinuationTask for the view model and DeviceRepository to
 * d0_2.D, on the scope from d1_2.i(viewModel).
 */
package app.retry;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d1_2;

import app.devices.DeviceRepository;

import app.routing.ContinuationTask;

import hb.y_2;

import app.coroutines2.d0_2;
import app.coroutines2.n0_2;

import org.mibevel.R;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewModelAppLambda implements kotlin.jvm.functions.Function1 {
    public final int index;

    public ViewModelAppLambda(SettingsViewModel viewModel, Application application, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.application = application;
    }

    public final SettingsViewModel viewModel;

    public final Application application;

    @Override
    public final Object invoke(Object value) {
        int flags = this.index;
        kotlin.Unit unit = y_2.a;
        Application application = this.application;
        SettingsViewModel viewModel = this.viewModel;
        switch (flags) {
            case 0:
                Integer nightMode = (Integer) value;
                // 2 maps to NightmodeOn and 0 to NightmodeAuto; null or any other value, such as
                // 1, maps to NightmodeOff.
                int value3 = (nightMode != null && nightMode.intValue() == 2) ? R.string.NightmodeOn : (nightMode != null && nightMode.intValue() == 0) ? R.string.NightmodeAuto : R.string.NightmodeOff;
                MutableLiveData observeForever = viewModel.nightModeLabel;
                String value_3 = application.getString(value3);
                observeForever.setValue(value_3);
                return unit;
            default:
                Integer value_4 = (Integer) value;
                boolean isTbtStatusOk = true;
                // Only a status of exactly 300 clears the flag; null and every other value leave
                // it true.
                if (value_4 != null && value_4.intValue() == 300) {
                    isTbtStatusOk = false;
                }
                MutableLiveData observeForever_1 = viewModel.navigationActive;
                observeForever_1.setValue(isTbtStatusOk);
                // When the is_impulse_app resource is true, voice and reroute are forced off
                // regardless of status. Otherwise voice follows the status and reroute is always
                // on.
                if (application.getResources().getBoolean(R.bool.is_impulse_app)) {
                    viewModel.voiceEnabled.setValue(Boolean.FALSE);
                    viewModel.rerouteEnabled.setValue(Boolean.FALSE);
                } else {
                    viewModel.voiceEnabled.setValue(isTbtStatusOk);
                    viewModel.rerouteEnabled.setValue(Boolean.TRUE);
                }
                DeviceRepository deviceRepository = DeviceRepository.get(application);
                kotlinx.coroutines.CoroutineScope scope = d1_2.i(viewModel);
                CoroutineDispatcher dispatcherType = n0_2.a;
                ContinuationTask continuationTask = new ContinuationTask(viewModel, deviceRepository, application, null, 8);
                // d0_2.D is called on every status change, including the first delivery during
                // view model construction.
                d0_2.D(scope, nc.m_2.a, null, continuationTask, 2);
                return unit;
        }
    }
}
