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

@Suppress("UNCHECKED_CAST")
object r0_2 {
    @JvmStatic fun d(spec: Any?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic fun e(spec: Any?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    @JvmStatic fun a(spec: Any?, expandFrom: Any?, mask: Int): EnterTransition =
        expandHorizontally(spec as FiniteAnimationSpec<IntSize>, expandFrom as Alignment.Horizontal)

    @JvmStatic fun f(spec: Any?, shrinkTowards: Any?, mask: Int): ExitTransition =
        shrinkHorizontally(spec as FiniteAnimationSpec<IntSize>, shrinkTowards as Alignment.Horizontal)
}
