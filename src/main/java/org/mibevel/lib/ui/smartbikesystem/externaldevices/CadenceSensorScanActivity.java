/*
 * Supplies BaseScanActivity with the cadence-sensor specifics of a Bluetooth scan: which saved
 * devices to load, how a chosen device is stored, which devices SensorHub already knows, the
 * device class and the auto-reconnect preference key. onCreate adds the CSC service UUID. When the
 * scan finishes, a coroutine tied to the activity lifecycle is started.
 */
package org.mibevel.lib.ui.smartbikesystem.externaldevices;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ble.BleUuids;
import app.ble.CadenceSensor;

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

import app.sync.ChannelSubscription;

import app.coroutines5.ActivityCoroutine;

public final class CadenceSensorScanActivity extends BaseScanActivity {

    @Override // app.zallebex.ui.BaseScanActivity
    public final Object loadSavedDevices(Continuation continuation) {
        return getDeviceSettings().getDevices(DeviceType.CadenceSensor, continuation);
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final Object connectDevice(ScannedDevice2 scannedDevice, Continuation continuation) {
        // RESULT_OK is set before the suspending save, so it is already in place whenever the
        // activity finishes. A COROUTINE_SUSPENDED marker is returned unchanged so the caller
        // resumes later; any other value means the save completed, and Unit is returned.
        setResult(RESULT_OK);
        Object connectSensor = getDeviceSettings().addCadenceSensor(scannedDevice.getDisplayName(), scannedDevice.getAddress(), (ContinuationImpl) continuation);
        return connectSensor == CoroutineSingletons.COROUTINE_SUSPENDED ? connectSensor : Unit.INSTANCE;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final List getKnownDevices() {
        ArrayList devicesOfType = SensorHub.Companion.getInstance(this).getDevicesOfType(this, ChannelSubscription.class);
        // Capacity is the source list's size because it is a collection; 10 would apply only to a
        // non-collection iterable. Each element is cast to BluetoothDevice and wrapped.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devicesOfType, 10));
        for (BluetoothDevice device : (ArrayList<BluetoothDevice>) devicesOfType) {
            arrayList.add(new ScannedDevice2(device));
        }
        return arrayList;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final Class<?> getDeviceClass() {
        return CadenceSensor.class;
    }

    @Override // app.zallebex.ui.BaseScanActivity
    public final String getAutoReconnectPreferenceKey() {
        return "pref_auto_reconnect_cadence";
    }

    public final void onScanFinished() {
        // Runs on the lifecycle scope, so the coroutine is cancelled if the activity is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityCoroutine(20, this, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = getString(R.string.BluetoothCadence);
        showMessage(string);
        // The UUID is added after super.onCreate has run.
        serviceUuids.add(BleUuids.CSC_SERVICE);
    }
}
