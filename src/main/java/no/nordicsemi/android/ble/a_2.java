/*
 * Adapts an AwaitingRequest to three request lifecycle callbacks, so one object can be registered
 * as the before, success and fail handler. Each callback forwards the device, plus the status on
 * failure, to a static AwaitingRequest method together with the stored request.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

public final class a_2 implements BeforeCallback, SuccessCallback, FailCallback {
    /**
     * Every forwarded call is made for this request, which is set once in the constructor.
     */
    public final AwaitingRequest a;

    public a_2(final AwaitingRequest request) {
        this.a = request;
    }

    @Override
    public void onRequestStarted(final BluetoothDevice device) {
        AwaitingRequest.h(a, device);
    }

    @Override
    public void onRequestCompleted(final BluetoothDevice device) {
        AwaitingRequest.f(a, device);
    }

    @Override
    public void onRequestFailed(final BluetoothDevice device,
                                final int status) {
        AwaitingRequest.g(a, device, status);
    }
}
