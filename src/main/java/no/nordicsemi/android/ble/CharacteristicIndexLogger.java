/*
 * Holds a target object and an int so that log() can later build a message by handing both to one
 * of three static methods picked by kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

public final class CharacteristicIndexLogger implements BleManagerHandler.Loggable {
    // Selects which message log() builds.
    public final int kind;
    /**
     * Its runtime type must match kind: a BluetoothGattCharacteristic for kinds 0 and 1, a
     * BleManagerHandler$1 for any other value, or the cast in log() throws ClassCastException.
     */
    public final Object target;
    public final int index;

    public CharacteristicIndexLogger(@NonNull final Object target,
                              final int total,
                              final int kind) {
        this.kind = kind;
        this.target = target;
        // The constructor's total argument is stored here as index, unchanged.
        this.index = total;
    }

    @Override
    public final String log() {
        switch (kind) {
            case 0: {
                return BleManagerHandler.b1((BluetoothGattCharacteristic) target, index);
            }
            case 1: {
                return BleManagerHandler.y0((BluetoothGattCharacteristic) target, index);
            }
            default: {
                return BleManagerHandler$1.a((BleManagerHandler$1) target, index);
            }
        }
    }
}
