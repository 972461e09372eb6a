/*
 * Defers one of twenty-nine fixed log messages. Only the kind is stored, and log calls the
 * matching no-argument static formatter on BleManagerHandler when the message is actually needed.
 */
package no.nordicsemi.android.ble;

public final class e_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;

    /**
     * Any int is accepted; values outside 0 to 27 are not rejected but select the default
     * formatter o.
     */
    public e_2(final int kind) {

        this.a = kind;
    }

    @Override
    public final String log() {
        // Cases 0 to 27 each map to one formatter, and kind 28 and every unmapped value, negative
        // included, fall to the default. For example, kind 14 returns Y() and kind 40 returns o().
        switch (a) {
            case 0: return BleManagerHandler.q0();
            case 1: return BleManagerHandler.g1();
            case 2: return BleManagerHandler.X();
            case 3: return BleManagerHandler.P0();
            case 4: return BleManagerHandler.H1();
            case 5: return BleManagerHandler.E0();
            case 6: return BleManagerHandler.u();
            case 7: return BleManagerHandler.o1();
            case 8: return BleManagerHandler.f1();
            case 9: return BleManagerHandler.d1();
            case 10: return BleManagerHandler.s1();
            case 11: return BleManagerHandler.e0();
            case 12: return BleManagerHandler.M0();
            case 13: return BleManagerHandler.B0();
            case 14: return BleManagerHandler.Y();
            case 15: return BleManagerHandler.D0();
            case 16: return BleManagerHandler.E1();
            case 17: return BleManagerHandler.H();
            case 18: return BleManagerHandler.x1();
            case 19: return BleManagerHandler.O();
            case 20: return BleManagerHandler.w1();
            case 21: return BleManagerHandler.w0();
            case 22: return BleManagerHandler.z1();
            case 23: return BleManagerHandler.s0();
            case 24: return BleManagerHandler.A0();
            case 25: return BleManagerHandler.V();
            case 26: return BleManagerHandler.h0();
            case 27: return BleManagerHandler.h1();
            default: return BleManagerHandler.o();
        }
    }
}
