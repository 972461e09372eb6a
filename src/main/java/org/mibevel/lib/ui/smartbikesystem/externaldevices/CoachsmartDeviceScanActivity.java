/*
 * Configures BaseScanActivity for a Coachsmart cockpit. It loads saved devices of type
 * CoachsmartCockpit and stores the picked device through addCoachsmartCockpit. Known devices come
 * from SensorHub's BikeNavigationDisplay entries, and the device class and reconnect key are
 * reported. onCreate sets the title message and adds the NUS service UUID, and onScanFinished
 * starts a lifecycle-bound coroutine.
 */
package org.mibevel.lib.ui.smartbikesystem.externaldevices;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ble.BleUuids;
import app.ble.CoachSmartDevice;

import app.devices.DeviceType;
import app.devices.SensorHub;

import app.guidance.BikeNavigationDisplay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import org.mibevel.R;


import app.zallebex.ui.BaseScanActivity;
import app.zallebex.ui.ScannedDevice2;

import app.coroutines5.ActivityCoroutine;

public final class CoachsmartDeviceScanActivity extends BaseScanActivity {

    @Override // app.zallebex.ui.BaseScanActivity
    public final Object loadSavedDevices(Continuation continuation) {
        return getDeviceSettings().getDevices(DeviceType.CoachsmartCockpit, continuation);
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final Object connectDevice(ScannedDevice2 scannedDevice, Continuation continuation) {
        // The OK result precedes the suspending save so the caller sees it whenever this screen
        // closes. A suspended marker from the save is passed back as is; otherwise the save is
        // done and Unit is returned.
        setResult(RESULT_OK);
        Object connectCoach = getDeviceSettings().addCoachsmartCockpit(scannedDevice.getDisplayName(), scannedDevice.getAddress(), (ContinuationImpl) continuation);
        return connectCoach == CoroutineSingletons.COROUTINE_SUSPENDED ? connectCoach : Unit.INSTANCE;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final List getKnownDevices() {
        ArrayList devicesOfType = SensorHub.Companion.getInstance(this).getDevicesOfType(this, BikeNavigationDisplay.class);
        // Sized to the source list, since it is a collection; each entry must be a BluetoothDevice
        // or the cast fails, and each is wrapped in a ScannedDevice2.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devicesOfType, 10));
        for (BluetoothDevice device : (ArrayList<BluetoothDevice>) devicesOfType) {
            arrayList.add(new ScannedDevice2(device));
        }
        return arrayList;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final Class<?> getDeviceClass() {
        return CoachSmartDevice.class;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final String getAutoReconnectPreferenceKey() {
        return "pref_auto_reconnect_coachsmart";
    }

    public final void onScanFinished() {
        // The lifecycle scope cancels this coroutine when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityCoroutine(21, this, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = getString(R.string.EBikeTypeCoachsmart);
        showMessage(string);
        // Added only after super.onCreate has finished its own setup.
        serviceUuids.add(BleUuids.NUS_SERVICE);
    }
}
