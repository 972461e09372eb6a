/*
 * Animates a float from start to end over a fixed duration after a fixed delay, shaped by an
 * easing curve. Velocity is estimated from values one millisecond apart.
 */
package motion;

import app.ui.Dispatcher;

public final class TweenAnimationSpec implements VectorizedFloatSpec 
{
    public final long delayNanos;
    public final int durationMillis;
    public final long durationNanos;
    public final Easing easing;

    public TweenAnimationSpec(int durationMillis, int delayMillis, Easing easing) {
        super();
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The long literal makes the product 64-bit, so 1500 ms becomes 1,500,000,000 ns without
        // int wraparound.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        return new Dispatcher(this);
    }

    @Override
    public final float getVelocity(float startValue, float endValue, float startVelocity) {
        // Samples the velocity at the total time, including the delay. A 300 ms tween with a 100
        // ms delay is sampled at 400 ms.
        return this.getVelocityFromNanos(this.getDurationNanos(startValue, endValue, startVelocity), startValue, endValue, startVelocity);
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        float fraction = 1.0f;
        long playTime = playTimeNanos - this.delayNanos;
        // Time before the delay ends counts as 0, so the value holds at startValue.
        if(playTime < 0L) {
            playTime = 0L;
        }

        long durationNanos = this.durationNanos;
        long clampedPlayTime = playTime > durationNanos ? durationNanos : playTime;
        // With zero duration the fraction stays 1.0, giving the eased end value at once and
        // avoiding a division by zero.
        if(this.durationMillis != 0) {
            fraction = ((float)clampedPlayTime) / ((float)durationNanos);
        }

        float easedFraction = this.easing.transform(fraction);
        // Linear blend of the two ends: an eased fraction of 0.25 from 0 to 100 gives 25.
        return easedFraction * endValue + startValue * (1 - easedFraction);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long playTime = playTimeNanos - this.delayNanos;
        if(playTime < 0L) {
            playTime = 0L;
        }

        long clampedPlayTime = playTime > this.durationNanos ? this.durationNanos : playTime;
        // At or before the end of the delay, startVelocity is passed through unchanged.
        if(clampedPlayTime == 0L) {
            return startVelocity;
        }

        // Change over the last millisecond, scaled to units per second.
        return (this.getValueFromNanos(clampedPlayTime + this.delayNanos, startValue, endValue, startVelocity) - this.getValueFromNanos(clampedPlayTime + this.delayNanos - 1000000L, startValue, endValue, startVelocity)) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float startValue, float endValue, float startVelocity) {
        // The total span is the delay plus the run time.
        return this.durationNanos + this.delayNanos;
    }
}
