// Stand-in: minified enter/exit transition factories (package u, `$default` masks expanded), handed on to androidx.compose.animation.
package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

object r0_2 {
    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec)

    @JvmStatic fun a(spec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment.Horizontal, mask: Int): EnterTransition =
        expandHorizontally(spec, expandFrom)

    @JvmStatic fun f(spec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment.Horizontal, mask: Int): ExitTransition =
        shrinkHorizontally(spec, shrinkTowards)
}
