// Stand-in: the minified easing curves of animation-core's EasingFunctions (package v), in their declaration order as far
// as CoroutineTask 10 reads them (e: EaseInSine); handed on to androidx.compose.animation.core.
package v

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseInSine
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.Easing

object v_2 {
    @JvmField val a: Easing = Ease
    @JvmField val b: Easing = EaseOut
    @JvmField val c: Easing = EaseIn
    @JvmField val d: Easing = EaseInOut
    @JvmField val e: Easing = EaseInSine
}
