/*
 * Adapts a DataReceivedCallback to a BleManagerHandler: each onDataReceived call passes the
 * handler, the device and the data to Z0 when kind is 0, and to u1 for any other kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class DataReceivedForwarder implements DataReceivedCallback {
	// Selects which handler method receives the data.
	public final int kind;
	@NonNull
	public final BleManagerHandler handler;

	public DataReceivedForwarder(@NonNull final BleManagerHandler handler, final int kind) {
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public final void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
        // kind is final and set once in the constructor, so a given instance always forwards to
        // the same method.
        switch (kind) {
            case 0: {
                BleManagerHandler.Z0(handler, device, data);
                break;
            }
            default: {
                BleManagerHandler.u1(handler, device, data);
                break;
            }
        }
  	}
}
