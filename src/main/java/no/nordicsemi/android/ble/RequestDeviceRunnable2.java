/*
 * Binds a request to a device so that run() later calls Request.d for kind 0, or Request.b for any
 * other kind.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public final class RequestDeviceRunnable2 implements Runnable {
	// Selects which call run() makes.
	public final int kind;
	@NonNull
	public final Request request;
	@NonNull
	public final BluetoothDevice device;

	public RequestDeviceRunnable2(@NonNull final Request request,
						   @NonNull final BluetoothDevice device,
						   final int kind) {
		this.kind = kind;
		this.request = request;
		this.device = device;
	}

	@Override
	public final void run() {
        // kind never changes after construction, so repeated run() calls always reach the same
        // method with the same request and device.
        switch (kind) {
            case 0: {
                Request.d(request, device);
                break;
            }
            default: {
                Request.b(request, device);
                break;
            }
        }
  	}
}
