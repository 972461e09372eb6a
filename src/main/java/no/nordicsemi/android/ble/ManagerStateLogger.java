/*
 * Supplies one of thirty fixed log messages, each from a static method that takes no arguments, so
 * the only state is the index. Indexes 0 to 2 call BleManagerHandler, 3 to 9 call
 * BleManagerHandler$2, and 10 and above call BleManagerHandler$3.
 */
package no.nordicsemi.android.ble;

public final class ManagerStateLogger implements BleManagerHandler.Loggable {
	// Selects which message log() returns.
	public final int kind;

	/**
	 * value is stored as the message index with no range check, so an out-of-range value is
	 * accepted here and only resolved when log() runs.
	 */
	public ManagerStateLogger(final int value) {
		this.kind = value;
	}

	/**
	 * Each call invokes the chosen method again; nothing is cached in this object, so the string
	 * is only produced when a caller actually asks for it.
	 */
	@Override
	public final String log() {
        // The mapping depends on position alone: moving or inserting a case changes which message
        // every higher index produces, so callers that pass fixed indexes would get different
        // text.
        switch (kind) {
            case 0: {
                return BleManagerHandler.N();
            }
            case 1: {
                return BleManagerHandler.G0();
            }
            case 2: {
                return BleManagerHandler.B1();
            }
            case 3: {
                return BleManagerHandler$2.l();
            }
            case 4: {
                return BleManagerHandler$2.f();
            }
            case 5: {
                return BleManagerHandler$2.e();
            }
            case 6: {
                return BleManagerHandler$2.c();
            }
            case 7: {
                return BleManagerHandler$2.j();
            }
            case 8: {
                return BleManagerHandler$2.a();
            }
            case 9: {
                return BleManagerHandler$2.i();
            }
            case 10: {
                return BleManagerHandler$3.O();
            }
            case 11: {
                return BleManagerHandler$3.o();
            }
            case 12: {
                return BleManagerHandler$3.s();
            }
            case 13: {
                return BleManagerHandler$3.w();
            }
            case 14: {
                return BleManagerHandler$3.J();
            }
            case 15: {
                return BleManagerHandler$3.j0();
            }
            case 16: {
                return BleManagerHandler$3.j();
            }
            case 17: {
                return BleManagerHandler$3.h();
            }
            case 18: {
                return BleManagerHandler$3.C();
            }
            case 19: {
                return BleManagerHandler$3.S();
            }
            case 20: {
                return BleManagerHandler$3.F();
            }
            case 21: {
                return BleManagerHandler$3.L();
            }
            case 22: {
                return BleManagerHandler$3.u();
            }
            case 23: {
                return BleManagerHandler$3.k();
            }
            case 24: {
                return BleManagerHandler$3.T();
            }
            case 25: {
                return BleManagerHandler$3.D();
            }
            case 26: {
                return BleManagerHandler$3.z();
            }
            case 27: {
                return BleManagerHandler$3.i();
            }
            case 28: {
                return BleManagerHandler$3.E();
            }
            // Covers 29 and also any negative index or any index above 29; kind -1 and kind 100,
            // for example, both return x().
            default: {
                return BleManagerHandler$3.x();
            }
        }
  	}
}
