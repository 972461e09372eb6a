/*
 * Serves both as a log message built on demand and as a callback dispatcher. The three
 * constructors store different types in first, second and value, and kind records which layout is
 * in use. log() reads the layouts of kinds 0 and 2, while run(callbacks) reads the device, string
 * and int layout of kind 1.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

public final class ValueLogRunnable implements BleManagerHandler.Loggable, BleManagerHandler.CallbackRunnable {
	// Selects which message log() builds.
	public final int kind;
	@NonNull
	public final Object first;
	@NonNull
	public final Object second;
	public final int value;

	public ValueLogRunnable(@NonNull final BluetoothDevice device,
					 @NonNull final String message,
					 final int level) {
		// Only this constructor stores a device and a String, the layout that run() needs.
		this.kind = 1;
		this.first = device;
		this.second = message;
		this.value = level;
	}

	/**
	 * The int parameter named kind is stored in value, while the field kind is fixed at 2.
	 */
	public ValueLogRunnable(@NonNull final BluetoothGattCharacteristic characteristic, @NonNull final byte[] value, final int kind) {
		this.kind = 2;
		this.second = characteristic;
		this.first = value;
		this.value = kind;
	}

	public ValueLogRunnable(@NonNull final String log, final int kind, @NonNull final byte[] value) {
		this.kind = 0;
		this.second = log;
		this.value = kind;
		this.first = value;
	}

	@NonNull
	@Override
	public String log() {
        switch (kind) {
            case 0: {
                return BleManagerHandler.l1(((String) second), this.value, ((byte[]) first));
            }
            // Any kind except 0 arrives here and casts second to a characteristic, so this branch
            // works only for instances built by the characteristic constructor.
            default: {
                return BleManagerHandler.q1(((BluetoothGattCharacteristic) second), ((byte[]) first), this.value);
			}
        }
  	}

	/**
	 * Does not check kind; it casts first to BluetoothDevice and second to String, so only
	 * instances from the device constructor can be run without a ClassCastException.
	 */
	@Override
	public void run(@NonNull final BleManagerCallbacks callbacks) {
		BleManagerHandler.W0(((BluetoothDevice) first), ((String) second), this.value, callbacks);
	}
 }
