/*
 * Describes an animation that repeats without end. It combines a duration-based inner spec, a
 * repeat mode and a start delay in nanoseconds, and vectorize wraps them in a RepeatableAnimation.
 * Instances compare by value.
 */
package motion;

public final class InfiniteRepeatableSpec implements AnimationSpec 
{
    public final DurationBasedAnimationSpec animationSpec;
    public final RepeatMode repeatMode;
    public final long startDelayNanos;

    public InfiniteRepeatableSpec(DurationBasedAnimationSpec animationSpec, RepeatMode repeatMode, long startDelayNanos) 
    {
        super();
        this.animationSpec = animationSpec;
        this.repeatMode = repeatMode;
        this.startDelayNanos = startDelayNanos;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) 
    {
        // The inner spec is vectorized with the same converter, so the repeat wrapper and inner
        // animation use one value type.
        return new RepeatableAnimation(this.animationSpec.vectorize(converter), this.repeatMode, this.startDelayNanos);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only if all three fields match: the inner spec by equals, the mode by identity and
        // the delay by value.
        if(other instanceof InfiniteRepeatableSpec && ((InfiniteRepeatableSpec)other).animationSpec.equals(this.animationSpec) && ((InfiniteRepeatableSpec)other).repeatMode == this.repeatMode && ((InfiniteRepeatableSpec)other).startDelayNanos == this.startDelayNanos) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31 and folds the 64-bit delay into 32 bits by XOR of its halves, so
        // equal specs hash alike.
        return (this.animationSpec.hashCode() * 0x1F + this.repeatMode.hashCode()) * 0x1F + ((int)(this.startDelayNanos ^ this.startDelayNanos >>> 0x20));
    }
}
