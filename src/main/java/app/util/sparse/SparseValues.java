package app.util.sparse;

/**
 * A wrapper to manage sparse values, of which only some may be set.
 *
 */
public final class SparseValues {
	/**
	 * A set of values.
	 */
	public final int[] values = new int[10];

	/**
	 * A bitfield to determine which values are contained and which ones are not.
	 */
	public int mask;

	/**
	 * Returns the value at index 7 if it is set.
	 *
	 * @return The value at index 7, or 0xFFFF if it is not set.
	 */
	public final int getValueOrDefault() {
		// Mask bit 0x80 is 1 << 7, the bit that setValue(7, ...) sets, so this reads index 7 only
		// after a value was stored there.
		if ((this.mask & 0x80) != 0)
			return this.values[7];

		return 0xFFFF;
	}

	/**
	 * Sets the value at the given array index. Indices out of range are ignored.
	 *
	 * @param field The corresponding index in the bitfield.
	 * @param value The value to store at the given index.
	 */
	public final void setValue(int field, int value) {
		// Valid fields are 0 to 9, so every mask bit fits in an int.
		if (field < 0 || field >= this.values.length)
			return;

		// Bits are only ever set, never cleared.
		this.mask |= (1 << field);
		this.values[field] = value;
	}
}
