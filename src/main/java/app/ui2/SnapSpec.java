/*
 * An animation spec that holds the initial value for the whole duration and then jumps to the
 * target. It has no delay, is never infinite, and passes the initial velocity through unchanged.
 * Duration is given in milliseconds and converted to nanoseconds for the timing queries.
 */
package app.ui2;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class SnapSpec implements VectorizedDurationBasedAnimationSpec {
    public final int durationMillis;


    public SnapSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long durationNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Milliseconds times one million; for example, 300 ms gives 300,000,000 ns.
        return ((long) getDurationMillis()) * 1000000L;
    }

    @Override
    public int getDurationMillis() {
        return this.durationMillis;
    }

    @Override
    public int getDelayMillis() {
        return 0;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The comparison is strict, so the target is returned at exactly the duration. With a
        // durationMillis of 0, the target is returned from the start.
        return playTimeNanos < ((long) this.durationMillis) * 1000000 ? initialValue : targetValue;
    }

}
