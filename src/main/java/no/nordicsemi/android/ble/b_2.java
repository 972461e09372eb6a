/*
 * Lets a BleManager act as a wait condition and as before and success callbacks, with an integer
 * kind choosing which static BleManager method each call reaches.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class b_2 implements ConditionalWaitRequest.Condition,
        BeforeCallback, SuccessCallback {

    // Selects which manager method is called.
    public final int a;

    public final BleManager b;

    public b_2(final BleManager manager, final int kind) {
        this.a = kind;
        this.b = manager;
    }

    /**
     * Kind 0 tests with b and any other kind with e; the argument is cast to
     * BluetoothGattCharacteristic.
     */
    @Override
    public boolean predicate(final Object characteristic) {
        switch (a) {
            case 0: return BleManager.b(b, (BluetoothGattCharacteristic) characteristic);
            default: return BleManager.e(b, (BluetoothGattCharacteristic) characteristic);
        }
    }

    @Override
    public void onRequestStarted(final BluetoothDevice device) {
        // Same call for every kind.
        BleManager.c(b, device);
    }

    @Override
    public void onRequestCompleted(final BluetoothDevice device) {
        // Only kind 3 calls a; all others, 0 included, call d.
        switch (a) {
            case 3: BleManager.a(b, device); return;
            default: BleManager.d(b, device);
        }
    }
}
