/*
 * Defers a log message about a characteristic and its value bytes, formatting them only when log
 * is called with one of three BleManagerHandler$3 formatters picked by the kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public final class h0_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;

    public final BluetoothGattCharacteristic b;

    public final byte[] c;

    public h0_2(final BluetoothGattCharacteristic characteristic,
                final byte[] value,
                final int kind) {
        this.a = kind;
        this.b = characteristic;
        this.c = value;
    }
    @Override
    public final String log() {
        // Kind 0 uses n, 1 uses f0, and every other value uses A.
        switch (a) {
            case 0: return BleManagerHandler$3.n(b, c);
            case 1: return BleManagerHandler$3.f0(b, c);
            default: return BleManagerHandler$3.A(b, c);
        }
    }
}
