/*
 * Defers one of two argument-free log messages: kind 0 takes the BleManagerHandler$3 text and
 * every other kind the BleManagerHandler one.
 */
package no.nordicsemi.android.ble;

public final class k0_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;

    public k0_2(final int kind) {
        this.a = kind;
    }

    @Override
    public final String log() {
        switch (a) {
            case 0: return BleManagerHandler$3.c0();
            default: return BleManagerHandler.p1();
        }
    }
}
