// App class no file holds, written from its callers (SuspendDispatchLambda 1 animates it back to 0; the bottom sheet
// reads its progress and offset): an animated sheet position with the spec it animates by.
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State

class AnimationParams(initial: Float = 0f, @JvmField val animationSpec: AnimationSpec<Float> = spring()) {
    @JvmField val animatable = Animatable(initial)
    @JvmField val animationState = Progress(animatable)
    @JvmField val host = Host(animatable)

    class Progress(animatable: Animatable<Float, AnimationVector1D>) {
        @JvmField val progress: State<Float> = animatable.asState()
    }

    class Host(animatable: Animatable<Float, AnimationVector1D>) {
        @JvmField val offset: State<Float> = animatable.asState()
    }
}
