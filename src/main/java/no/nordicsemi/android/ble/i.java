/*
 * Stores an enabled flag, an attribute, two ints, a second flag and a byte array, and turns them
 * into a log message only when log is called.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

public final class i implements BleManagerHandler.Loggable {
    // Selects which log method is used; 0 means the attribute is a descriptor.
    public final int a;
    public final boolean b;
    public final Parcelable g;
    public final int c;
    public final boolean d;
    public final int e;
    public final byte[] f;

    public i(final boolean enabled,
             final Parcelable attribute,
             final int offset,
             final boolean flag,
             final int length,
             final byte[] data,
             final int kind) {
        this.a = kind;
        this.b = enabled;
        this.g = attribute;
        this.c = offset;
        this.d = flag;
        this.e = length;
        this.f = data;
    }

    @Override
    public final String log() {
        switch (a) {
            // The attribute is cast to match the formatter. With kind 0 it must be a
            // BluetoothGattDescriptor, and with any other kind a BluetoothGattCharacteristic, or
            // the cast throws ClassCastException.
            case 0: return BleManagerHandler.s(b, (BluetoothGattDescriptor) g, c, d, e, f);
            default: return BleManagerHandler.H0(b, (BluetoothGattCharacteristic) g, c, d, e, f);
        }
    }
}
