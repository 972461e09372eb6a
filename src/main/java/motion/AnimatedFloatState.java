/*
 * Holds an animated float as a Compose-readable state. The constructor builds a
 * TargetBasedAnimation between initialValue and targetValue from the repeat spec and the float
 * converter. getValue reads the current float from valueState, which starts at initialValue.
 */
package motion;

import androidx.compose.runtime.MutableState;
import app.state.ScopeDispatcher;
import androidx.compose.runtime.State;

public final class AnimatedFloatState implements State 
{
    public boolean finished;
    public Float initialValue;
    public Float targetValue;
    public final MutableState valueState;
    public boolean running;
    public final AnimatableOwner owner;
    public long startTimeNanos;
    public TargetBasedAnimation animation;

    public AnimatedFloatState(AnimatableOwner owner, Float initialValue, Float targetValue, InfiniteRepeatableSpec infinitelyRepeatingSpec) {
        super();
        final TwoWayConverter typeConverter = FlowUtil.floatConverter;
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.valueState = ScopeDispatcher.createMutableState(initialValue);
        // Takes the values at construction time. Later writes to the public initialValue or
        // targetValue fields do not reach the animation unless it is replaced.
        this.animation = new TargetBasedAnimation(infinitelyRepeatingSpec, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
