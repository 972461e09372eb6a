/*
 * Puts off building a log message from a byte array until log() is called, then hands the array to
 * one of two static BleManagerHandler methods picked by kind.
 */
package no.nordicsemi.android.ble;

public final class ByteArrayLogger implements BleManagerHandler.Loggable {
	// Selects which message log() builds.
	public final int kind;
	public final byte[] bytes;

	public ByteArrayLogger(final byte[] arr, final int kind) {
		this.kind = kind;
		this.bytes = arr;
	}

	@Override
	public final String log() {
        switch (kind) {
            case 0: {
                return BleManagerHandler.O0(this.bytes);
            }
            // Every kind except 0 uses t1.
            default: {
                return BleManagerHandler.t1(this.bytes);
            }
        }
	}
}
