/*
 * Wraps two objects and a kind code into a Runnable whose run() casts them to the parameter types
 * of one of seven static methods and calls it. The roles of first and second change from kind to
 * kind, so each construction must store the objects in the layout its kind reads.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.observer.BondingObserver;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

public final class PhyRequestRunnable implements Runnable {
	// Selects which call run() makes.
	public final int kind;
	@NonNull
	public final Object first;
	@NonNull
	public final Object second;

	/**
	 * Sets kind to 4 and stores the device as first and the request as second, the reverse of the
	 * argument order, to match what case 4 reads.
	 */
	public PhyRequestRunnable(@NonNull final PhyRequest request, @NonNull final BluetoothDevice device) {
		this.kind = 4;
		this.second = request;
		this.first = device;
	}

	/**
	 * The caller must match first and second to kind; kind 1, for instance, needs a
	 * CallbackRunnable first and a BleManagerCallbacks second, and a mismatch shows up as
	 * ClassCastException in run(), not here.
	 */
	public PhyRequestRunnable(final int kind, @NonNull final Object first, @NonNull final Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
        switch (kind) {
            case 0: {
                BleManagerHandler.l((BleManagerHandler)first, ((PhyRequest) second));
                break;
            }
            case 1: {
                BleManagerHandler.U0(((BleManagerHandler.CallbackRunnable)first), ((BleManagerCallbacks) second));
                break;
            }
            case 2: {
                BleManagerHandler.V0(((BleManagerHandler.BondingObserverRunnable)first), ((BondingObserver) second));
                break;
            }
            case 3: {
                BleManagerHandler.m1(((BleManagerHandler.ConnectionObserverRunnable)first), ((ConnectionObserver) second));
                break;
            }
            case 4: {
                // PhyRequest.e takes the request before the device, so the fields are read second
                // and then first.
                PhyRequest.e(((PhyRequest) second), ((BluetoothDevice) first));
                break;
            }
            case 5: {
                // Kind 5 expects a TimeoutableRequest in first and a BluetoothDevice in second,
                // the opposite layout to kind 4.
                TimeoutableRequest.e(((BluetoothDevice) second), ((TimeoutableRequest) first));
                break;
            }
            // Reached for kind 6 and for any other value not handled above.
            default: {
                WaitForReadRequest.j((WaitForReadRequest)first, ((BluetoothDevice) second));
                break;
            }
        }
	}
 }
