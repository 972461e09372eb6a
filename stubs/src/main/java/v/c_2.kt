// Stand-in: minified animation-core statics (package v: tween/spring with `$default` masks, Animatable(Float), Float/Dp converters), handed on to androidx.compose.animation.core.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmField val j: p1_2 = p1_2(Float.VectorConverter)
    @JvmField val l: p1_2 = p1_2(Dp.VectorConverter)

    /**
     * No delay is taken, so the tween starts at once, unlike the real tween's delayMillis.
     */
    @JvmStatic fun t(durationMillis: Int, mask: Int, easing: Any?): t0_2 =
        t0_2(if (mask and 4 != 0 || easing == null) tween(durationMillis) else tween(durationMillis, easing = easing as Easing))

    @JvmStatic fun s(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): t0_2 =
        t0_2(spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness, if (mask and 4 != 0) null else threshold))

    @JvmStatic fun a(initialValue: Float): b_2 = b_2(Animatable(initialValue) as Animatable<Any?, AnimationVector>)
}
