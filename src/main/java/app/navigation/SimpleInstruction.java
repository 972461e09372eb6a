/*
 * Immutable value describing one instruction, with equality and hashing over all five fields.
 */
package app.navigation;

import util.StringHelpers;

public final class SimpleInstruction {
	public final int imageResource;
	public final String instructionString;
	public final int distance;
	public final int index;
	public final double bearingBefore;

	public SimpleInstruction(final int imageResource, final String instructionString, final int distance, final int index, final double bearingBefore) {
		this.imageResource = imageResource;
		this.instructionString = instructionString;
		this.distance = distance;
		this.index = index;
		this.bearingBefore = bearingBefore;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof SimpleInstruction)) {
			return false;
		}

		final SimpleInstruction that = (SimpleInstruction) other;
		// bearingBefore is compared with Double.compare, so two NaN bearings count as equal while
		// 0.0 and -0.0 do not; instructionString is compared by content.
		return this.imageResource == that.imageResource
				&& this.instructionString.equals(that.instructionString)
				&& this.distance == that.distance
				&& this.index == that.index
				&& Double.compare(this.bearingBefore, that.bearingBefore) == 0;
	}

	@Override
	public int hashCode() {
		// The fields are chained with multiplier 31 in the same order that equals compares them.
		int result = ((StringHelpers.addHashCode(this.imageResource * 31, 31, this.instructionString) + this.distance) * 31 + this.index) * 31;
		final long bearingBits = Double.doubleToLongBits(this.bearingBefore);
		// The bearing's 64 bits are folded into an int as Double.hashCode does, so bearings equal
		// under Double.compare also hash alike.
		return result + (int) (bearingBits ^ (bearingBits >>> 32));
	}

	@Override
	public String toString() {
		return "SimpleInstruction(imageResource=" + this.imageResource + ", instructionString=" + this.instructionString + ", distance=" + this.distance + ", index=" + this.index + ", bearingBefore=" + this.bearingBefore + ")";
	}
}
