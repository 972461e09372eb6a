// Stand-in: Compose's animateScrollBy by whole pixels under an invented name; hands on to ScrollableState.animateScrollBy.
package app.scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy as scrollBy

suspend fun ScrollableState.animateScrollBy(value: Int, animationSpec: AnimationSpec<Float>): Float =
    scrollBy(value.toFloat(), animationSpec)
