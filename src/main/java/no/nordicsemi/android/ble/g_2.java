/*
 * Carries an int value until a log message is needed, then formats it with one of twenty-three
 * static formatters spread over BleManagerHandler, BleManagerHandler$2 and BleManagerHandler$3,
 * chosen by the kind.
 */
package no.nordicsemi.android.ble;

public final class g_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;
    /**
     * The value handed to whichever formatter the kind selects.
     */
    public final int b;

    public g_2(final int value, final int kind) {
        this.a = kind;
        this.b = value;
    }
    @Override
    public final String log() {
        // Kinds 0 to 8 use BleManagerHandler, 9 uses BleManagerHandler$2, and 10 to 21 use
        // BleManagerHandler$3; kind 22 and any other value reach the default e. For example, kind
        // 11 formats with b0 and kind 99 with e.
        switch (a) {
            case 0: return BleManagerHandler.i(b);
            case 1: return BleManagerHandler.k1(b);
            case 2: return BleManagerHandler.S(b);
            case 3: return BleManagerHandler.A1(b);
            case 4: return BleManagerHandler.v(b);
            case 5: return BleManagerHandler.R0(b);
            case 6: return BleManagerHandler.z(b);
            case 7: return BleManagerHandler.j1(b);
            case 8: return BleManagerHandler.l0(b);
            case 9: return BleManagerHandler$2.p(b);
            case 10: return BleManagerHandler$3.y(b);
            case 11: return BleManagerHandler$3.b0(b);
            case 12: return BleManagerHandler$3.d0(b);
            case 13: return BleManagerHandler$3.R(b);
            case 14: return BleManagerHandler$3.f(b);
            case 15: return BleManagerHandler$3.G(b);
            case 16: return BleManagerHandler$3.q(b);
            case 17: return BleManagerHandler$3.m(b);
            case 18: return BleManagerHandler$3.h0(b);
            case 19: return BleManagerHandler$3.c(b);
            case 20: return BleManagerHandler$3.X(b);
            case 21: return BleManagerHandler$3.W(b);
            default: return BleManagerHandler$3.e(b);
        }
    }
}
