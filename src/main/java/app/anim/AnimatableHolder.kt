package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

interface AnimatableHolder {
    val animatable: Animatable<Float, AnimationVector1D>
}
