// Stand-in: the infiniteRepeatable helper that Animations.java hands on to (androidx.compose.animation.core).
package animation

import androidx.compose.animation.core.RepeatMode

object RepeatableSpecs {
    @JvmStatic fun <T> infinite(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>, repeatMode: RepeatMode) =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
}
