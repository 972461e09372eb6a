package motion;

import androidx.compose.animation.core.TwoWayConverter;

/**
 * Contract for sampling an animation's value and velocity by play time, plus its duration,
 * converter, initial value and finish checks.
 */
public interface VectorizedAnimation 
{
    boolean isFinished();

    androidx.compose.animation.core.AnimationVector getVelocityVector(long playTimeNanos);

    boolean isFinishedAt(long playTimeNanos);

    long getDurationNanos();

    TwoWayConverter getTypeConverter();

    Object getValueAt(long playTimeNanos);

    Object getInitialValue();
}
