// Stand-in: Compose animation calls under invented names: AnimatedValue is Animatable<Float, AnimationVector1D>,
// SpringAnimationSpec is SpringSpec<Float>, springSpec is spring(), animateTo with a settle flag hands on to Animatable.animateTo.
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

typealias AnimatedValue = Animatable<Float, AnimationVector1D>
typealias SpringAnimationSpec = SpringSpec<Float>

fun springSpec(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Float? = null): SpringSpec<Float> =
    spring(dampingRatio, stiffness, visibilityThreshold)

suspend fun AnimatedValue.animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>, settle: Boolean) {
    animateTo(targetValue, animationSpec)
    if (settle) snapTo(targetValue)
}
