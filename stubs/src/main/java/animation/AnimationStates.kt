// Stand-in: Compose's AnimationState<Float> with its float converter and copy under the app's names; hands on to androidx.compose.animation.core.
package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.animation.core.AnimationVector

class AnimationStateHolder(
    val converter: TwoWayConverter<Float, AnimationVector1D>,
    initialValue: Float,
    velocity: AnimationVector?,
    lastFrameTimeNanos: Long,
    finishedTimeNanos: Long,
    running: Boolean,
) {
    /** The defaults form: no frame time yet, not running. */
    constructor(converter: TwoWayConverter<Float, AnimationVector1D>, initialValue: Float, velocity: AnimationVector?, defaults: Int) :
        this(converter, initialValue, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false)

    val state = AnimationState(converter, initialValue, velocity as AnimationVector1D?, lastFrameTimeNanos, finishedTimeNanos, running)

    val valueState: State<Float> get() = state

    val isRunning: Boolean get() = state.isRunning
}

object AnimationFactory {
    @JvmField
    val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** AnimationState.copy with a new value and velocity, keeping the frame times and running flag. */
    @JvmStatic
    fun copy(holder: AnimationStateHolder, value: Float, velocity: Float, defaults: Int): AnimationStateHolder =
        AnimationStateHolder(holder.converter, value, AnimationVector1D(velocity), holder.state.lastFrameTimeNanos,
            holder.state.finishedTimeNanos, holder.isRunning)
}
