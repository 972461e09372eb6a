/*
 * Holds the settings screen's state as LiveData fields: toggles seeded from UserPrefs, statuses
 * seeded from PurchaseUnlocker, and labels derived from them. Several fields get a forever
 * observer in the constructor. ViewModelToggleLambda writes toggle changes back to
 * SharedPreferences or derives mapStyleEnabled and altToggle. ViewModelAppLambda derives the night
 * mode label and the navigation flags. A LiveData created with a value hands that value to an
 * observer as soon as it registers, so any field an observer writes must already exist by then.
 */
package app.retry;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.devices.BluetoothDeviceInfo;

import app.offlinemaps.download.PurchaseUnlocker;

import app.persistence.UserPrefs;

import app.routing.ObserverAdapter;

import ib.m_2;

import java.util.Set;

import org.mibevel.R;

public final class SettingsViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> altToggle;
    public final MutableLiveData<Boolean> autoReroute;
    public final MutableLiveData<Boolean> autoRecording;
    public final MutableLiveData<Boolean> autoZoom;
    public final MutableLiveData<String> deviceNameFour;
    public final MutableLiveData<String> deviceNameOne;
    public final MutableLiveData<String> deviceNameThree;
    public final MutableLiveData<String> deviceNameTwo;
    public final MutableLiveData<Boolean> mapStyleEnabled;
    public final MutableLiveData<Integer> mapVariant;
    public final MutableLiveData<Boolean> navigationActive;
    /**
     * Shared with both lambda classes, which write through its editor.
     */
    public final UserPrefs preferences;
    public final MutableLiveData<Boolean> recording;
    public final MutableLiveData<Boolean> rerouteEnabled;
    public final MutableLiveData<Boolean> smoothHeightData;
    public final MutableLiveData<Boolean> voiceEnabled;
    public final MutableLiveData<Integer> nightMode;
    public final MutableLiveData<String> nightModeLabel;
    public final MutableLiveData<Integer> trackingMode;
    public final MutableLiveData<Integer> unitSystem;
    public final MutableLiveData statistics = new MutableLiveData();

    public static final ViewModelProvider.Factory Factory = new ViewModelProvider.AndroidViewModelFactory();

    public SettingsViewModel(Application application) {
        super(application);
        // Assigned before any observer is registered, because the toggle lambdas registered below
        // read this field.
        this.preferences = UserPrefs.holder.get(application);
        PurchaseUnlocker purchaseUnlocker = PurchaseUnlocker.LOOKUP.getInstance(application);
        // autoRecToggle holds the auto reroute flag, seeded from isTbtAutoReroute and persisted by
        // ViewModelToggleLambda index 0 under tbt_auto_reroute.
        MutableLiveData autoRecToggle = new MutableLiveData(Boolean.valueOf(this.preferences.isTbtAutoReroute()));
        autoRecToggle.observeForever(new ObserverAdapter(new ViewModelToggleLambda(this, 0), 9));
        this.autoReroute = autoRecToggle;
        MutableLiveData autoRecToggle2 = new MutableLiveData(Boolean.valueOf(this.preferences.isAutoRecording()));
        autoRecToggle2.observeForever(new ObserverAdapter(new ViewModelToggleLambda(this, 1), 9));
        this.autoRecording = autoRecToggle2;
        SharedPreferences prefs = this.preferences.prefs;
        // Auto zoom defaults to true and smooth height data to false when their keys are absent.
        MutableLiveData autoZoomToggle = new MutableLiveData(Boolean.valueOf(prefs.getBoolean("pref_auto_zoom", true)));
        autoZoomToggle.observeForever(new ObserverAdapter(new ViewModelToggleLambda(this, 2), 9));
        this.autoZoom = autoZoomToggle;
        MutableLiveData smoothHeightToggle = new MutableLiveData(Boolean.valueOf(prefs.getBoolean("pref_smooth_height_data_enabled", false)));
        smoothHeightToggle.observeForever(new ObserverAdapter(new ViewModelToggleLambda(this, 3), 9));
        this.smoothHeightData = smoothHeightToggle;
        // Created before nightMode's observer is registered, because ViewModelAppLambda index 0
        // writes this label; a stored night mode of 2, for example, yields NightmodeOn.
        this.nightModeLabel = new MutableLiveData("");
        MutableLiveData nightModeToggle = new MutableLiveData(Integer.valueOf(this.preferences.getNightMode()));
        nightModeToggle.observeForever(new ObserverAdapter(new ViewModelAppLambda(this, application, 0), 9));
        this.nightMode = nightModeToggle;
        Boolean bool = Boolean.TRUE;
        this.mapStyleEnabled = new MutableLiveData(bool);
        // Despite its name, unitSystem is seeded from the offline maps status. Its observer sets
        // mapStyleEnabled, which is why mapStyleEnabled is created first.
        MutableLiveData unitSystem = new MutableLiveData(Integer.valueOf(purchaseUnlocker.getOfflineMapsStatus()));
        unitSystem.observeForever(new ObserverAdapter(new ViewModelToggleLambda(this, 4), 9));
        this.unitSystem = unitSystem;
        this.altToggle = new MutableLiveData(bool);
        // altToggle likewise exists before this observer, which sets it false only for a status of
        // 300.
        MutableLiveData tracking = new MutableLiveData(Integer.valueOf(purchaseUnlocker.getTbtStatus()));
        tracking.observeForever(new ObserverAdapter(new ViewModelToggleLambda(this, 5), 9));
        this.trackingMode = tracking;
        // navigationActive, voiceEnabled and rerouteEnabled start true and must exist before the
        // app status observer below overwrites them.
        this.navigationActive = new MutableLiveData(bool);
        this.voiceEnabled = new MutableLiveData(bool);
        this.rerouteEnabled = new MutableLiveData(bool);
        this.recording = new MutableLiveData(Boolean.FALSE);
        // Each device slot starts with the no-connected-device text until
        // updateConnectedDeviceName fills it.
        this.deviceNameOne = new MutableLiveData(application.getString(R.string.BluetoothNoConnectedDevice));
        this.deviceNameTwo = new MutableLiveData(application.getString(R.string.BluetoothNoConnectedDevice));
        this.deviceNameThree = new MutableLiveData(application.getString(R.string.BluetoothNoConnectedDevice));
        this.deviceNameFour = new MutableLiveData(application.getString(R.string.BluetoothNoConnectedDevice));
        MutableLiveData deviceInfo = new MutableLiveData(Integer.valueOf(purchaseUnlocker.getAppStatus()));
        deviceInfo.observeForever(new ObserverAdapter(new ViewModelAppLambda(this, application, 1), 9));
        this.mapVariant = deviceInfo;
    }

    public final void setAutomaticZoom(boolean enabled) {
        // setValue must run on the main thread, unlike the postValue calls in SettingsLambda1; the
        // registered observer then persists the new value.
        autoZoom.setValue(enabled);
    }

    public final void setAutoReroute(boolean enabled) {
        autoReroute.setValue(enabled);
    }

    public final void setSmoothHeightData(boolean enabled) {
        smoothHeightData.setValue(enabled);
    }

    public final void setAutomaticRecording(boolean enabled) {
        autoRecording.setValue(enabled);
    }

    public static final void updateConnectedDeviceName(SettingsViewModel settingsViewModel, MutableLiveData slotLiveData, Set set) {
        // A null set throws at isEmpty; an empty set resets the slot to the no-device text.
        if (set.isEmpty()) {
            slotLiveData.setValue(settingsViewModel.getApplication().getString(R.string.BluetoothNoConnectedDevice));
            return;
        }
        // Otherwise the slot shows the device name of the BluetoothDeviceInfo that m_2.s0 returns
        // for the set. Each element must be a BluetoothDeviceInfo, or the cast throws.
        slotLiveData.setValue(((BluetoothDeviceInfo) m_2.s0((Iterable) set)).getDeviceName());
    }
}
