// Stand-in: minified enter/exit transition factories (package app.ui.fling, `$default` masks expanded), handed on to androidx.compose.animation; the vertical expand/shrink edge (Top) is fixed by the caller's mask.
package app.ui.fling

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

object r0_2 {
    @JvmStatic fun c(spec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) expandVertically(expandFrom = Alignment.Top) else expandVertically(spec, Alignment.Top)

    @JvmStatic fun h(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) shrinkVertically(shrinkTowards = Alignment.Top) else shrinkVertically(spec, Alignment.Top)

    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = u.r0_2.d(spec, mask)

    @JvmStatic fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = u.r0_2.e(spec, mask)
}
