/*
 * Lets a timeoutable request serve as a deferred log message and as a fail callback.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.FailCallback;

public final class m_2 implements BleManagerHandler.Loggable, FailCallback {

    // Selects which log method is used.
    public final int a;

    public final TimeoutableRequest b;

    public m_2(final TimeoutableRequest request,
               final int kind) {
        this.a = kind;
        this.b = request;
    }

    @Override
    public String log() {
        switch (a) {
            // Kind 0 needs a SleepRequest and any other kind a ConnectRequest, as each branch
            // casts the request.
            case 0: return BleManagerHandler.Y0((SleepRequest) b);
            default: return BleManagerHandler.R((ConnectRequest) b);
        }
    }

    /**
     * The failure goes to the request's notifyFail after casting it to RequestQueue, whatever the
     * kind.
     */
    @Override
    public void onRequestFailed(final BluetoothDevice device, int status) {
        ((RequestQueue) b).notifyFail(device, status);
    }
}
