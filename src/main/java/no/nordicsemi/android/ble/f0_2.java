/*
 * Holds a GATT object and serves it to three consumers. Log and the connection observer run each
 * use a single fixed method, while the callbacks run picks one of two methods by the kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public final class f0_2 implements BleManagerHandler.CallbackRunnable, BleManagerHandler.Loggable,
        BleManagerHandler.ConnectionObserverRunnable {

    // Selects which callback method is run.
    public final int a;
    public final BluetoothGatt b;

    public f0_2(final BluetoothGatt gatt, final int kind) {
        this.a = kind;
        this.b = gatt;
    }

    @Override
    public String log() {
        return BleManagerHandler$3.d(b);
    }

    @Override
    public void run(final ConnectionObserver observer) {
        BleManagerHandler$3.v(b, observer);
    }

    @Override
    public void run(final BleManagerCallbacks callbacks) {
        // Only kind 0 calls l; every other kind calls i0.
        switch(a) {
            case 0: BleManagerHandler$3.l(b, callbacks); return;
            default: BleManagerHandler$3.i0(b, callbacks); return;
        }
    }
}
