/*
 * Packages a target, an int and a second object as a Runnable that later calls one of four static
 * methods. The second constructor always builds kind 0 from a BleManagerHandler$3 handler and a
 * GATT object, and the first takes its kind from the caller.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public final class j0_2 implements Runnable {

    // Selects which method is run; 0 means a GATT handler target.
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    /**
     * Kind 0 must not be passed here, as run would cast the request and device to
     * BleManagerHandler$3 and BluetoothGatt.
     */
    public j0_2(final Request request,
                final BluetoothDevice device,
                final int id,
                final int kind) {
        this.a = kind;
        this.c = request;
        this.d = device;
        this.b = id;
    }
    public j0_2(final int id, final BluetoothGatt gatt, final BleManagerHandler$3 handler) {
        this.a = 0;
        this.c = handler;
        this.b = id;
        this.d = gatt;
    }

    @Override
    public final void run() {
            switch (a) {
                case 0: {
                    final BleManagerHandler$3 handler = (BleManagerHandler$3) this.c;
                    final BluetoothGatt gatt = (BluetoothGatt) this.d;
                    BleManagerHandler$3.M(b, gatt, handler);
                    break;
                }
                // Kinds 1 and 2 cast the target to MtuRequest or ReadRssiRequest.
                case 1: MtuRequest.e((MtuRequest) c, (BluetoothDevice) d, b); break;
                case 2: ReadRssiRequest.e((ReadRssiRequest) c, (BluetoothDevice) d, b); break;
                default: Request.c((Request) this.c, (BluetoothDevice) this.d, b); break;
            }
        }
    }
