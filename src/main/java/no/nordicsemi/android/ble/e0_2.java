/*
 * Captures a GATT object and a status so that one of nine static BleManagerHandler$3 methods can
 * later run against the callbacks supplied at run time, with the kind choosing the method.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;

public final class e0_2 implements BleManagerHandler.CallbackRunnable {

    // Selects which callback method is run.
    public final int a;

    public final BluetoothGatt b;
    /**
     * Passed unchanged as the second argument to the selected method.
     */
    public final int c;

    public e0_2(final BluetoothGatt gatt, final int status, final int kind) {

        this.a = kind;
        this.b = gatt;
        this.c = status;
    }

    @Override
    public final void run(final BleManagerCallbacks callbacks) {
        // Each case returns at once, so exactly one method runs per call.
        switch (a) {
            case 0: BleManagerHandler$3.I(this.b, this.c, callbacks); return;
            case 1: BleManagerHandler$3.g0(this.b, this.c, callbacks); return;
            case 2: BleManagerHandler$3.V(this.b, this.c, callbacks); return;
            case 3: BleManagerHandler$3.U(this.b, this.c, callbacks); return;
            case 4: BleManagerHandler$3.a(this.b, this.c, callbacks); return;
            case 5: BleManagerHandler$3.B(this.b, this.c, callbacks); return;
            case 6: BleManagerHandler$3.t(this.b, this.c, callbacks); return;
            case 7: BleManagerHandler$3.Z(this.b, this.c, callbacks); return;

            // Kind 8 and every value outside 0 to 7 land here.
            default: BleManagerHandler$3.H(this.b, this.c, callbacks); return;
        }
    }
}
