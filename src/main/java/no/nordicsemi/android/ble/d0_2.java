/*
 * Wraps one of three static calls on a stored target as a Runnable for later execution.
 */
package no.nordicsemi.android.ble;

public final class d0_2 implements Runnable {

    // Selects which method is run on the target.
    public final int a;

    public final Object b;

    public d0_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 cast the target to BleManagerHandler$2, and every other kind casts it to
        // Request.
        switch (a) {
            case 0: BleManagerHandler$2.o((BleManagerHandler$2) b); break;
            case 1: BleManagerHandler$2.m((BleManagerHandler$2) b); break;
            default: Request.a((Request) b); break;
        }
    }
}
