/*
 * Wraps a call to one of two static BleManagerHandler$3 methods, given the handler and a GATT
 * object, as a Runnable for later execution.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;

public final class i0_2 implements Runnable {

    // Selects which handler method is run.
    public final int a;
    public final BleManagerHandler$3 b;
    public final BluetoothGatt c;

    public i0_2(final int kind, final BluetoothGatt gatt, final BleManagerHandler$3 handler) {
        this.a = kind;
        this.b = handler;
        this.c = gatt;
    }

    @Override
    public final void run() {
        // Kind 0 runs Q; every other kind runs Y.
        switch (a) {
            case 0: BleManagerHandler$3.Q(this.b, this.c); break;
            default: BleManagerHandler$3.Y(this.b, this.c); break;
        }
    }
}
