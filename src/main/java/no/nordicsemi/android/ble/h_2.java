/*
 * Captures a device and an int so a static BleManagerHandler method can later run against the
 * manager callbacks or a connection observer; each run method maps the kind on its own.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public final class h_2 implements BleManagerHandler.CallbackRunnable, BleManagerHandler.ConnectionObserverRunnable {

    // Selects which callback or observer method is run.
    public final int a;

    public final BluetoothDevice b;
    public final int c;

    public h_2(final BluetoothDevice device, final int value, final int kind) {
        this.a = kind;
        this.b = device;
        this.c = value;
    }

    @Override
    public void run(final ConnectionObserver observer) {
        // Kinds 2, 3 and 4 have their own methods; all others, including 0 and 1, use z0.
        switch(a) {
            case 2: BleManagerHandler.r(this.b, this.c, observer); break;
            case 3: BleManagerHandler.E(this.b, this.c, observer); break;
            case 4: BleManagerHandler.M(this.b, this.c, observer); break;
            default: BleManagerHandler.z0(this.b, this.c, observer); break;
        }
    }

    @Override
    public void run(final BleManagerCallbacks callbacks) {
        // Only kind 0 uses I0; every other kind uses r0.
        switch (a) {
            case 0: BleManagerHandler.I0(this.b, this.c, callbacks); break;
            default: BleManagerHandler.r0(this.b, this.c, callbacks); break;
        }
    }

}
