package app.anim

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object Easings {
    val fullEasing: Easing = FastOutSlowInEasing
    val halfEasing: Easing = LinearOutSlowInEasing
}
