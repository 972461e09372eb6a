/*
 * Bundles a target object, a flag and a kind so that one BleManagerHandler step can later run
 * against callbacks or become a log message. The kind chooses the log formatter, while run ignores
 * it and always passes the target as a BluetoothGatt.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public final class a0_2 implements BleManagerHandler.Loggable, BleManagerHandler.CallbackRunnable {

    public final int a;
    public final Object b;
    public final boolean c;

    /**
     * This form fixes the kind at 0, so log uses the first formatter.
     */
    public a0_2(final BluetoothGattCharacteristic characteristic, final boolean enabled) {
        this.a = 0;
        this.c = enabled;
        this.b = characteristic;
    }

    public a0_2(final int kind, final Object target, final boolean enabled) {
        this.a = kind;
        this.b = target;
        this.c = enabled;
    }

    @Override
    public void run(final BleManagerCallbacks callbacks) {
        // The target must be a BluetoothGatt here, or the cast throws ClassCastException.
        BleManagerHandler$3.N((BluetoothGatt) b, c, callbacks);
    }

    // The first field selects which log method is used.
    @Override
    public String log() {
        switch (a) {
            // Kind 0 goes here; every other kind, negative values included, falls to the default.
            case 0: return BleManagerHandler.A((BluetoothGattCharacteristic) b, c);
            default: return BleManagerHandler.D1((BluetoothGattCharacteristic) b, c);
        }
    }
}
