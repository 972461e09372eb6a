/*
 * Stores a characteristic and builds a log message about it only when log is called. The text
 * comes from one of eleven static formatters, which the kind picks.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public final class d_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;
    public final BluetoothGattCharacteristic b;

    public d_2(final BluetoothGattCharacteristic characteristic,
               final int kind) {
        this.a = kind;
        this.b = characteristic;
    }

    @Override
    public final String log() {
        // Kinds 0 to 9 use BleManagerHandler formatters; 10 and every other value, negative
        // included, use the BleManagerHandler$3 formatter P.
        switch (a) {
            case 0: return BleManagerHandler.B(b);
            case 1: return BleManagerHandler.n(b);
            case 2: return BleManagerHandler.c(b);
            case 3: return BleManagerHandler.t0(b);
            case 4: return BleManagerHandler.a(b);
            case 5: return BleManagerHandler.L(b);
            case 6: return BleManagerHandler.L0(b);
            case 7: return BleManagerHandler.g(b);
            case 8: return BleManagerHandler.C(b);
            case 9: return BleManagerHandler.K(b);
            default: return BleManagerHandler$3.P(b);
        }
    }
}
