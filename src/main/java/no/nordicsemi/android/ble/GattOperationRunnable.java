/*
 * Defers one of four device operations to a Runnable: run() casts the stored owner and extra
 * objects to the types the chosen static method expects and passes the device between them. Which
 * constructor is used decides whether extra holds a request or a byte array.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public final class GattOperationRunnable implements Runnable {
	// Selects which call run() makes.
	public final int kind;
	@NonNull
	public final Object owner;
	@NonNull
	public final BluetoothDevice device;
	@NonNull
	public final Object extra;

	/**
	 * Fixes kind at 0, so this form always reaches BleManagerHandler.a0 with the request stored as
	 * extra.
	 */
	public GattOperationRunnable(@NonNull final BleManagerHandler manager,
						  @NonNull final ConnectionPriorityRequest request,
						  @NonNull final BluetoothDevice device) {
		this.kind = 0;
		this.owner = manager;
		this.extra = request;
		this.device = device;
	}

	/**
	 * Used for kinds 1, 2 and any other value; owner must then be a ReadRequest, a
	 * ValueChangedCallback or a WaitForReadRequest in turn, or run() throws ClassCastException.
	 */
	public GattOperationRunnable(@NonNull final Object owner,
						  @NonNull final BluetoothDevice device,
						  @NonNull final byte[] data,
						  final int kind) {
		// Passing 0 here would make run() cast a byte array to ConnectionPriorityRequest and
		// throw.
		this.kind = kind;
		this.owner = owner;
		this.device = device;
		this.extra = data;
	}

	@Override
	public void run() {
        switch (kind) {
            case 0: {
                BleManagerHandler.a0(((BleManagerHandler)owner), ((ConnectionPriorityRequest) extra), device);
                break;
            }
            case 1: {
                ReadRequest.f(((ReadRequest)owner), device, ((byte[]) extra));
                break;
            }
            case 2: {
                ValueChangedCallback.a(((ValueChangedCallback)owner), device, ((byte[]) extra));
                break;
            }
            default: {
                WaitForReadRequest.i(((WaitForReadRequest)owner), device, ((byte[]) extra));
                break;
            }
        }
  	}
}
