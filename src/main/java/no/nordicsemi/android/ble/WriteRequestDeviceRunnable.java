/*
 * Wraps a WriteRequest and a device in a Runnable: run() calls WriteRequest.f when kind is 0 and
 * WriteRequest.e for any other kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public final class WriteRequestDeviceRunnable implements Runnable {
	// Selects which call run() makes.
	public final int kind;
	@NonNull
	public final WriteRequest request;
	@NonNull
	public final BluetoothDevice device;

	public WriteRequestDeviceRunnable(@NonNull final WriteRequest request,
							   @NonNull final BluetoothDevice device,
							   final int kind) {
		this.kind = kind;
		this.request = request;
		this.device = device;
	}

	@Override
	public final void run() {
        // The request and device fields are final, so every run() passes the same pair, and
        // calling run() twice invokes the chosen method twice.
        switch (kind) {
            case 0: {
                WriteRequest.f(request, device);
                break;
            }
            default: {
                WriteRequest.e(request, device);
                break;
            }
        }
  	}
}
