/*
 * Stores a descriptor now and formats a log message about it only when log is called, using one of
 * seven static formatters chosen by the kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattDescriptor;

public final class c_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;
    public final BluetoothGattDescriptor b;

    public c_2(final BluetoothGattDescriptor descriptor, final int kind) {
        this.a = kind;
        this.b = descriptor;
    }

    @Override
    public final String log() {
        // Kinds outside 0 to 5, negative ones included, fall to the BleManagerHandler$3 formatter.
        switch (a) {
            case 0: return BleManagerHandler.d0(b);
            case 1: return BleManagerHandler.D(b);
            case 2: return BleManagerHandler.p0(b);
            case 3: return BleManagerHandler.n1(b);
            case 4: return BleManagerHandler.y1(b);
            case 5: return BleManagerHandler.J(b);
            default: return BleManagerHandler$3.p(b);
        }
    }
}
