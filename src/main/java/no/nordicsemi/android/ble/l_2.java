/*
 * Captures a device so that a static method can later run against the manager callbacks, a
 * connection observer or a bonding observer. The three run methods share one kind number but map
 * it separately. Callbacks handle 0, 2, 4, 5, 7, 9 to 12 and 14, connection observers handle 1, 3
 * and 6, and bonding observers handle 13 and 15. A kind that a run method does not map sends that
 * run to its own default rather than failing.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.observer.BondingObserver;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

public final class l_2 implements BleManagerHandler.CallbackRunnable, BleManagerHandler.ConnectionObserverRunnable,
        BleManagerHandler.BondingObserverRunnable {

    // Selects which callback or observer method is run.
    public final int a;
    public final BluetoothDevice b;

    public l_2(final BluetoothDevice device, final int kind){
        this.a = kind;
        this.b = device;
    }

    @Override
    public void run(final BleManagerCallbacks callbacks) {
        // Unmapped kinds, such as 8 or 13, reach BleManagerHandler$2.b.
        switch (a) {
            case 0: BleManagerHandler.a1(this.b, callbacks); return;
            case 2: BleManagerHandler.j0(this.b, callbacks); return;
            case 4: BleManagerHandler.k0(this.b, callbacks); return;
            case 5: BleManagerHandler.P(this.b, callbacks); return;
            case 7: BleManagerHandler.T(this.b, callbacks); return;
            case 9: BleManagerHandler.v0(this.b, callbacks); return;
            case 10: BleManagerHandler.b(this.b, callbacks); return;
            case 11: BleManagerHandler.G(this.b, callbacks); return;
            case 12: BleManagerHandler$2.n(this.b, callbacks); return;
            case 14: BleManagerHandler$2.g(this.b, callbacks); return;

            default: BleManagerHandler$2.b(this.b, callbacks);
        }
    }

    @Override
    public void run(final ConnectionObserver observer){

        // Unmapped kinds, such as 0, reach BleManagerHandler.e.
        switch (a) {
            case 1: BleManagerHandler.f(this.b, observer); return;
            case 3: BleManagerHandler.q(this.b, observer); return;
            case 6: BleManagerHandler.o0(this.b, observer); return;

            default: BleManagerHandler.e(this.b, observer); return;
        }
    }

    @Override
    public void run(final BondingObserver observer){
        // Unmapped kinds reach BleManagerHandler$2.d.
        switch (a) {
            case 13: BleManagerHandler$2.h(this.b, observer); return;
            case 15: BleManagerHandler$2.k(this.b, observer); return;

            default: BleManagerHandler$2.d(this.b, observer); return;
        }
    }

}
