/*
 * Adapts BaseScanActivity to heart-rate sensors. It loads saved PulseSensor devices and saves a
 * chosen one with addPulseSensor. Already known devices come from SensorHub's DeviceSubscription
 * entries and are wrapped as ScannedDevice2. onCreate shows the heart-rate title and adds the
 * heart-rate service UUID, and onScanFinished launches a coroutine on the lifecycle scope.
 */
package org.mibevel.lib.ui.smartbikesystem.externaldevices;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ble.BleUuids;
import app.ble.PulseSensorDevice;

import app.devices.DeviceType;
import app.devices.SensorHub;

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

import app.sync.DeviceSubscription;

import app.coroutines5.ActivityCoroutine;

public final class PulseSensorScanActivity extends BaseScanActivity {

    @Override // app.zallebex.ui.BaseScanActivity
    public final Object loadSavedDevices(Continuation continuation) {
        return getDeviceSettings().getDevices(DeviceType.PulseSensor, continuation);
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final Object connectDevice(ScannedDevice2 scannedDevice, Continuation continuation) {
        // RESULT_OK is recorded first, so it holds even while the save is still suspended.
        // COROUTINE_SUSPENDED is forwarded so the caller waits; any other return means the save
        // finished, and Unit is returned.
        setResult(RESULT_OK);
        Object connectPulse = getDeviceSettings().addPulseSensor(scannedDevice.getDisplayName(), scannedDevice.getAddress(), (ContinuationImpl) continuation);
        return connectPulse == CoroutineSingletons.COROUTINE_SUSPENDED ? connectPulse : Unit.INSTANCE;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final List getKnownDevices() {
        ArrayList devicesOfType = SensorHub.Companion.getInstance(this).getDevicesOfType(this, DeviceSubscription.class);
        // The initial capacity equals the source list's size; each element is cast to
        // BluetoothDevice and wrapped.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devicesOfType, 10));
        for (BluetoothDevice device : (ArrayList<BluetoothDevice>) devicesOfType) {
            arrayList.add(new ScannedDevice2(device));
        }
        return arrayList;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final Class<?> getDeviceClass() {
        return PulseSensorDevice.class;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final String getAutoReconnectPreferenceKey() {
        return "pref_auto_reconnect_pulse";
    }

    public final void onScanFinished() {
        // Bound to the lifecycle scope, so the work stops if the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityCoroutine(24, this, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = getString(R.string.BluetoothHrm);
        showMessage(string);
        // Added after super.onCreate so the base class has completed its setup.
        serviceUuids.add(BleUuids.HEART_RATE_SERVICE);
    }
}
