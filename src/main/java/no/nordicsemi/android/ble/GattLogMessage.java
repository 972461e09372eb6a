/*
 * Puts off formatting a log line for a characteristic or descriptor plus two int values; the
 * formatting is done by static BleManagerHandler methods chosen by kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class GattLogMessage implements BleManagerHandler.Loggable {
	// Selects which message log() builds.
	public final int kind;
    /**
     * Must be a BluetoothGattCharacteristic when kind is 0 and a BluetoothGattDescriptor for any
     * other kind, since log() casts it to match, and a mismatch throws ClassCastException.
     */
    public final Parcelable parcelable;
    public final int first;
    public final int second;

    public GattLogMessage(@NonNull final Parcelable parcelable,
				   final int first,
				   final int second,
				   final int kind) {
        this.kind = kind;
        this.parcelable = parcelable;
        this.first = first;
        this.second = second;
    }

	@Override
	public final String log() {
        switch (kind) {
            case 0: {
                // first and second are passed in the order they were given to the constructor.
                return BleManagerHandler.k(((BluetoothGattCharacteristic) parcelable), this.first, this.second);
            }
            default: {
                return BleManagerHandler.c1(((BluetoothGattDescriptor) parcelable), this.first, this.second);
			}
        }
 	}
}
