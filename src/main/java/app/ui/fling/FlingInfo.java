/*
 * Immutable value holding a fling's start velocity, distance and duration, with equality, hashing
 * and text based on all three fields.
 */
package app.ui.fling;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlingInfo) {
            FlingInfo other = (FlingInfo) obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Float.compare(this.initialVelocity, other.initialVelocity) == 0 && Float.compare(this.distance, other.distance) == 0 && this.duration == other.duration) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long duration is folded by XOR of its high and low 32 bits, and fields are combined
        // with multiplier 31, so equal objects hash alike.
        return (((Float.floatToIntBits(this.initialVelocity) * 31) + Float.floatToIntBits(this.distance)) * 31) + (int) (this.duration ^ (this.duration >>> 32));
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }

}
