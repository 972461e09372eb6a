// Stand-in: Compose animation calls under invented names: springSpec is spring(), animateTo with a settle flag hands on to
// Animatable.animateTo.
package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

fun springSpec(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Float? = null): SpringSpec<Float> =
    spring(dampingRatio, stiffness, visibilityThreshold)

suspend fun Animatable<Float, AnimationVector1D>.animateTo(targetValue: Float, animationSpec: AnimationSpec<Float>, settle: Boolean) {
    animateTo(targetValue, animationSpec)
    if (settle) snapTo(targetValue)
}
