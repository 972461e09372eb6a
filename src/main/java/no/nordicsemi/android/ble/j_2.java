/*
 * Keeps two flags, an attribute and its data until a log message is needed, then formats them with
 * one of two BleManagerHandler methods chosen by the kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

public final class j_2 implements BleManagerHandler.Loggable {
    // Selects which log method is used; 0 means the attribute is a descriptor.
    public final int a;

    public final boolean b;
    public final boolean c;
    public final Parcelable e;
    public final byte[] d;

    public j_2(final boolean isNotification,
               final boolean isConfirmation,
               final Parcelable attribute,
               final byte[] data,
               final int kind) {
        this.a = kind;
        this.b = isNotification;
        this.c = isConfirmation;
        this.e = attribute;
        this.d = data;
    }

    @Override
    public final String log() {
        // The attribute is cast to the type the chosen formatter takes, so a kind that does not
        // match the attribute throws ClassCastException.
        switch (a) {
            case 0: return BleManagerHandler.U(b, c, (BluetoothGattDescriptor) e, d);
            default: return BleManagerHandler.Z(b, c, (BluetoothGattCharacteristic) e, d);
        }
    }
}
