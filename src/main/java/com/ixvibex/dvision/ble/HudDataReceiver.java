/*
 * Forwards each BLE notification payload to the HUD manager's response check. The flag passed with
 * it is false only when the receiver was built with response type 0, and true for any other type.
 */
package com.ixvibex.dvision.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class HudDataReceiver implements DataReceivedCallback {


    public final int responseType;
    public final HudManager hudManager;

    public HudDataReceiver(HudManager hudManager, int i) {
        this.responseType = i;
        this.hudManager = hudManager;
    }

    @Override // no.nordicsemi.android.ble.callback.DataReceivedCallback
    public final void onDataReceived(BluetoothDevice bluetoothDevice, Data data) {
        // Any value other than 0, negative ones included, takes the default branch.
        switch (this.responseType) {
            case 0:
                this.hudManager.checkResponse(data.getValue(), false);
                return;
            default:
                this.hudManager.checkResponse(data.getValue(), true);
                return;
        }
    }
}
