/*
 * Packages a handler, a request and an optional device into a Runnable whose run() passes all
 * three to one of two static BleManagerHandler methods, picked by the kind given at construction.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BleManagerRequestRunnable implements Runnable {
	// Selects which call run() makes.
	public final int kind;
	@NonNull
	public final BleManagerHandler handler;
	@NonNull
	public final Request request;
	/**
	 * May be null; run() passes it on unchanged to whichever method kind selects.
	 */
	@Nullable
	public final BluetoothDevice device;

	public BleManagerRequestRunnable(@NonNull final BleManagerHandler handler,
							  @NonNull final Request request,
							  @Nullable final BluetoothDevice device,
							  final int kind) {
		this.kind = kind;
		this.handler = handler;
		this.request = request;
		this.device = device;
	}

	@Override
	public final void run() {
        switch (kind) {
            case 0: {
                BleManagerHandler.w(this.handler, this.request, this.device);
                break;
            }
            // Every kind other than 0 lands here, so 1, 2 or a negative value all call T0.
            default: {
                BleManagerHandler.T0(this.handler, this.request, this.device);
                break;
            }
        }
 	}
}
