/*
 * LiveData holding the latest bond-state integer taken from bond-state-change broadcasts. It
 * registers its receiver only while it has active observers and unregisters it when they go away.
 */
package com.ixvibex.dvision.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.MutableLiveData;

public final class BondStateLiveData extends MutableLiveData {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without this extra falls back to 10, the same value the constructor
            // seeds, so observers then see the starting value again.
            Integer integer = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
            setValue(integer);
        }
    };

    final Context context;

    public BondStateLiveData(Context context) {
        super(Integer.valueOf(10));
        this.context = context;
    }

    public final BroadcastReceiver getReceiver() {
        return receiver;
    }

    @Override
    public void onActive() {
        context.registerReceiver(receiver, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));
    }

    @Override
    public void onInactive() {
        context.unregisterReceiver(receiver);
    }
}
