/*
 * Holds a descriptor and its value bytes until a log message is needed, then builds the text with
 * one of two static formatters picked by the kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattDescriptor;

public final class c0_2 implements BleManagerHandler.Loggable {
    // Selects which log method is used.
    public final int a;
    public final BluetoothGattDescriptor b;
    public final byte[] c;

    public c0_2(final BluetoothGattDescriptor descriptor,
                final byte[] value,
                final int kind) {
        this.a = kind;
        this.b = descriptor;
        this.c = value;
    }

    @Override
    public final String log() {
        switch (a) {
            // Kind 0 uses S0; any other kind uses the BleManagerHandler$3 formatter.
            case 0: return BleManagerHandler.S0(b, c);
            default: return BleManagerHandler$3.r(b, c);
        }
    }
}
