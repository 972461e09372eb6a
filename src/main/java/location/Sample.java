/*
 * Immutable snapshot copied field by field from a MutableSample, with value equality over all four
 * fields.
 */
package location;

public final class Sample {

    public final int count;
    public final long duration;
    public final long time;
    public final float speed;

    public Sample(MutableSample mutable) {
        this.time = mutable.time;
        this.count = mutable.count;
        this.speed = mutable.speed;
        this.duration = mutable.duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        Sample sample = (Sample) other;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return time == sample.time && count == sample.count && Float.compare(sample.speed, speed) == 0 && duration == sample.duration;
    }

    @Override
    public final int hashCode() {
        int result = (int) (time ^ (time >>> 32));
        result = 31 * result + count;
        // A zero speed, either 0.0f or -0.0f, hashes to 0; any other speed uses its raw float
        // bits.
        result = 31 * result + (speed != 0.0f ? Float.floatToIntBits(speed) : 0);
        result = 31 * result + (int)(0 ^ (0 >>> 32));
        result = 31 * result + (int)(duration ^ (duration >>> 32));
        return result;
    }
}
