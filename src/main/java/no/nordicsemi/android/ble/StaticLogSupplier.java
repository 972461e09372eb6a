/*
 * Returns one of thirty fixed log strings, each from a static BleManagerHandler method that takes
 * no arguments, with the index chosen at construction. The string is fetched anew on each log()
 * call rather than when the object is built.
 */
package no.nordicsemi.android.ble;

public final class StaticLogSupplier implements BleManagerHandler.Loggable {
	// Selects which message log() returns.
	public final int kind;

	/**
	 * position is stored as kind without any check; any int is accepted, and values outside 0 to
	 * 28 fall through to the default branch.
	 */
	public StaticLogSupplier(final int position) {
		this.kind = position;
	}

	@Override
	public final String log() {
        // Each index selects one fixed method: 0 gives p(), 5 gives C1() and 28 gives K0().
        // Reordering the cases would change which message each index already in use produces.
        switch (kind) {
            case 0: {
                return BleManagerHandler.p();
            }
            case 1: {
                return BleManagerHandler.t();
            }
            case 2: {
                return BleManagerHandler.x();
            }
            case 3: {
                return BleManagerHandler.W();
            }
            case 4: {
                return BleManagerHandler.g0();
            }
            case 5: {
                return BleManagerHandler.C1();
            }
            case 6: {
                return BleManagerHandler.F1();
            }
            case 7: {
                return BleManagerHandler.h();
            }
            case 8: {
                return BleManagerHandler.C0();
            }
            case 9: {
                return BleManagerHandler.X0();
            }
            case 10: {
                return BleManagerHandler.i1();
            }
            case 11: {
                return BleManagerHandler.Q0();
            }
            case 12: {
                return BleManagerHandler.I();
            }
            case 13: {
                return BleManagerHandler.F0();
            }
            case 14: {
                return BleManagerHandler.x0();
            }
            case 15: {
                return BleManagerHandler.d();
            }
            case 16: {
                return BleManagerHandler.i0();
            }
            case 17: {
                return BleManagerHandler.N0();
            }
            case 18: {
                return BleManagerHandler.v1();
            }
            case 19: {
                return BleManagerHandler.G1();
            }
            case 20: {
                return BleManagerHandler.r1();
            }
            case 21: {
                return BleManagerHandler.j();
            }
            case 22: {
                return BleManagerHandler.e1();
            }
            case 23: {
                return BleManagerHandler.c0();
            }
            case 24: {
                return BleManagerHandler.F();
            }
            case 25: {
                return BleManagerHandler.f0();
            }
            case 26: {
                return BleManagerHandler.n0();
            }
            case 27: {
                return BleManagerHandler.u0();
            }
            case 28: {
                return BleManagerHandler.K0();
            }
            // Handles 29 and every other unlisted value, so -1 and 50 both return m0().
            default: {
                return BleManagerHandler.m0();
            }
        }
  	}
}
