// Stand-in: an R8-merged lambda group under the name x0.x0_2; kind 0 is foundation's selection magnifier's
// onSizeChanged: the magnifier's DpSize, in pixels of [density], kept as its size (q3.l_2).
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

class x0_2(private val density: Density, private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        size as DpSize
        with(density) {
            state.value = q3.l_2((size.width.roundToPx().toLong() shl 32) or (size.height.roundToPx().toLong() and 0xffffffffL))
        }
    }
}
