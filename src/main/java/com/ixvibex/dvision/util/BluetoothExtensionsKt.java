/*
 * Helpers that look up the Bluetooth system service from a Context and wrap bond-state broadcasts
 * in LiveData. The adapter lookup goes through the manager lookup, so a missing service yields
 * null from both.
 */
package com.ixvibex.dvision.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.lifecycle.LiveData;

public final class BluetoothExtensionsKt {

    public static final BluetoothAdapter getBluetoothAdapter(Context context) {

        BluetoothManager bluetoothManager = getBluetoothManager(context);
        if (bluetoothManager != null) {
            return bluetoothManager.getAdapter();
        } else {
            return null;
        }
    }

    public static final BluetoothManager getBluetoothManager(Context context) {

        Object systemService = context.getSystemService("bluetooth");
        // instanceof is false for null, so an absent service also ends up returning null.
        if (systemService instanceof BluetoothManager) {
            return (BluetoothManager) systemService;
        } else {
            return null;
        }
    }

    public static final LiveData getBondState(Context context) {

        return new BondStateLiveData(context);
    }
}
