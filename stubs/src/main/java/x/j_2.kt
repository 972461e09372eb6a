// Stand-in: foundation's OverscrollEffect under its R8 name x.j_2, as CallbackLambda case 25 calls it: c is applyToScroll
// (JVM name mangled) over a packed Offset delta and the scroll source as an int (1 user input, else side effect).
package x

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class j_2(@JvmField val effect: OverscrollEffect) {
    @Suppress("UNCHECKED_CAST")
    fun c(delta: Long, source: Int, performScroll: Any?): Long {
        val offset = Offset(Float.fromBits((delta shr 32).toInt()), Float.fromBits(delta.toInt()))
        val used = effect.applyToScroll(offset, if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect) {
            (performScroll as (Offset) -> Offset)(it)
        }
        return (used.x.toRawBits().toLong() shl 32) or (used.y.toRawBits().toLong() and 0xffffffffL)
    }
}
