/*
 * Holds three ints until a log message is needed, then formats them with one of three static
 * formatters chosen by the kind.
 */
package no.nordicsemi.android.ble;

public final class k_2 implements BleManagerHandler.Loggable {

    // Selects which log method is used.
    public final int a;

    public final int b;
    public final int c;
    public final int d;

    public k_2(final int first,
               final int second,
               final int third,
               final int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }
    @Override
    public final String log() {
        // Kind 0 uses BleManagerHandler.Q, 1 uses BleManagerHandler$3.b, and any other value uses
        // k0.
        switch (a) {
            case 0: return BleManagerHandler.Q(b, c, d);
            case 1: return BleManagerHandler$3.b(b, c, d);
            default: return BleManagerHandler$3.k0(b, c, d);
        }
    }
}
