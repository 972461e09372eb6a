// Stand-in: the minified Animatable (package v; constructor and animateTo with `$default` masks, label dropped), handed on to androidx.compose.animation.core.Animatable.
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class b_2(@JvmField val real: Animatable<Any?, AnimationVector>) {
    constructor(initialValue: Any?, converter: Any?, threshold: Any?, mask: Int) :
        this(Animatable(initialValue, converter as TwoWayConverter<Any?, AnimationVector>, if (mask and 4 != 0) null else threshold))

    fun d(): Any? = real.value

    companion object {
        @JvmStatic fun c(a: b_2, target: Any?, spec: Any?, cont: Continuation<*>, mask: Int): Any? {
            val block: suspend () -> Any? = { c(a, target, spec, mask) }
            return block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
        }

        /**
         * The real animateTo's initial velocity and per-frame block are not taken: it starts from
         * the current velocity and calls back nothing.
         */
        @JvmStatic suspend fun c(a: b_2, target: Any?, spec: Any?, mask: Int): Any? =
            if (mask and 2 != 0 || spec == null) a.real.animateTo(target) else a.real.animateTo(target, spec as AnimationSpec<Any?>)
    }
}
