/*
 * Checks that the LiveData from getBondState follows ACTION_BOND_STATE_CHANGED broadcasts only
 * while it has an observer. Before anything observes it, the value reads BOND_NONE. With an
 * observer, a BOND_BONDED broadcast updates it. After removeObserver, a later BOND_NONE broadcast
 * leaves BOND_BONDED in place.
 */
package com.ixvibex.dvision.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BondStateTest {
    @Test
    public void bondStateFollowsTheBondStateBroadcastWhileObserved() {
        Application app = RuntimeEnvironment.getApplication();
        LiveData bondState = BluetoothExtensionsKt.getBondState(app);
        assertEquals(BluetoothDevice.BOND_NONE, bondState.getValue());

        Observer observer = value -> { };
        // observeForever makes the LiveData active without a lifecycle owner, and that is what
        // lets the broadcast reach it.
        bondState.observeForever(observer);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        // Broadcasts are delivered on the main looper, so it is idled before the value is read.
        ShadowLooper.idleMainLooper();
        assertEquals(BluetoothDevice.BOND_BONDED, bondState.getValue());

        // unobserved, the receiver is gone and later broadcasts no longer reach the value
        bondState.removeObserver(observer);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        ShadowLooper.idleMainLooper();
        assertEquals(BluetoothDevice.BOND_BONDED, bondState.getValue());
    }
}
