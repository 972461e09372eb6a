// Stand-in: minified enter/exit transition factories and the transform-origin converter (package u, `$default` masks expanded), handed on to androidx.compose.animation.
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
    /** The transform-origin converter, EnterExitTransition.kt's first static (TransformOriginVectorConverter). */
    @JvmField val a: v.p1_2 = v.p1_2(
        { o: Any? -> androidx.compose.animation.core.AnimationVector2D((o as androidx.compose.ui.graphics.TransformOrigin).pivotFractionX, o.pivotFractionY) },
        { vec: androidx.compose.animation.core.AnimationVector -> androidx.compose.ui.graphics.TransformOrigin((vec as androidx.compose.animation.core.AnimationVector2D).v1, vec.v2) },
    )

    /** slideOutVertically(spec) with the library's default target offset (up by half the height). */
    @JvmStatic fun slideOutVertically(spec: Any?): ExitTransition =
        androidx.compose.animation.slideOutVertically(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>)

    /**
     * Only the spec is taken: fadeIn always starts at alpha 0, and e's fadeOut always ends at 0.
     */
    @JvmStatic fun d(spec: Any?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic fun e(spec: Any?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    /**
     * The mask is ignored here and in f, so a null argument throws rather than taking the library
     * default.
     */
    @JvmStatic fun a(spec: Any?, expandFrom: Any?, mask: Int): EnterTransition =
        expandHorizontally(spec as FiniteAnimationSpec<IntSize>, expandFrom as Alignment.Horizontal)

    @JvmStatic fun f(spec: Any?, shrinkTowards: Any?, mask: Int): ExitTransition =
        shrinkHorizontally(spec as FiniteAnimationSpec<IntSize>, shrinkTowards as Alignment.Horizontal)
}
