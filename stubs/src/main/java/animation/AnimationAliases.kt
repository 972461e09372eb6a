// Stand-in: the app's animation.* names for real androidx.compose.animation.core types (Kotlin typealiases), and the infiniteRepeatable helper that Animations.java hands on to.
package animation

typealias Animatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
typealias KeyframesSpec = androidx.compose.animation.core.KeyframesSpec<Float>
typealias KeyframesSpecConfig = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
typealias RepeatMode = androidx.compose.animation.core.RepeatMode
typealias AnimationVector = androidx.compose.animation.core.AnimationVector

object RepeatableSpecs {
    @JvmStatic fun <T> infinite(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>, repeatMode: RepeatMode) =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
}
