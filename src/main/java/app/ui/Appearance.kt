package app.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/** Animation specs of a goal's progress mark: a steady tween while part done, a bounce on completion. */
object Appearance {
    @JvmField val inProgressSpec: AnimationSpec<Float> = tween(durationMillis = 300)
    @JvmField val completeSpec: AnimationSpec<Float> = spring(dampingRatio = Spring.DampingRatioMediumBouncy)
    @JvmField val incompleteSpec: AnimationSpec<Float> = tween(durationMillis = 200)
}
