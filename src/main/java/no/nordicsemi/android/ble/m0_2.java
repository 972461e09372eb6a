/*
 * Packages a data callback, a device and received data as a Runnable, so that delivery through one
 * of six static methods can happen later.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * Passes received data to the callback through the request method selected by the first field.
 */
public final class m0_2 implements Runnable {
    public final int a;
    public final DataReceivedCallback b;
    public final BluetoothDevice c;
    public final Data d;

    public m0_2(final DataReceivedCallback callback,
                final BluetoothDevice device,
                final Data data, final int kind) {
        this.a = kind;
        this.b = callback;
        this.c = device;
        this.d = data;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 go to ReadRequest, 2 and 3 go to ValueChangedCallback, 4 goes to
        // WaitForValueChangedRequest.k, and 5 or any other value goes to
        // WaitForValueChangedRequest.j.
        switch(a) {
            case 0: ReadRequest.e(b, c, d); return;
            case 1: ReadRequest.g(b, c, d); return;
            case 2: ValueChangedCallback.c(b, c, d); return;
            case 3: ValueChangedCallback.b(b, c, d); return;
            case 4: WaitForValueChangedRequest.k(b, c, d); return;
            default: WaitForValueChangedRequest.j(b, c, d); return;
        }
    }
}
