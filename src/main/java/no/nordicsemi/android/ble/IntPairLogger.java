/*
 * Stores two ints and puts off formatting them into a log message, using BleManagerHandler.m for
 * kind 0 and one of three BleManagerHandler$3 methods for other kinds.
 */
package no.nordicsemi.android.ble;

public final class IntPairLogger implements BleManagerHandler.Loggable {
	// Selects which message log() builds.
	public final int kind;
	public final int first;
	public final int second;

	/**
	 * value becomes first and length becomes second, and both reach the chosen method in that
	 * order.
	 */
	public IntPairLogger(final int value, final int length, final int kind) {
		this.kind = kind;
		this.first = value;
		this.second = length;
	}

	@Override
	public final String log() {
        switch (kind) {
            case 0: {
                return BleManagerHandler.m(this.first, this.second);
            }
            case 1: {
                return BleManagerHandler$3.e0(this.first, this.second);
            }
            case 2: {
                return BleManagerHandler$3.K(this.first, this.second);
            }
            // Reached for kind 3 and also for any value outside 0 to 2.
            default: {
                return BleManagerHandler$3.a0(this.first, this.second);
            }
        }
  	}
}
