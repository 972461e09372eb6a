// CyclistIcon's launched effect (no body in the tree), written from its caller: when animate is set, the cyclist
// rides (ridingState) from its start offset across the measured width, step by step, then stands (see README).
package app.contest.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CyclistAnimationEffect(
    private val offset: v.b_2, private val iconSize: Float, private val step: Float, private val animate: Boolean,
    private val widthState: MutableState<*>, private val ridingState: MutableState<Any?>, private val maleState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val width = (widthState.value as Dp).value
        if (animate && width > 0f) {
            ridingState.value = true
            var position = (offset.d() as Float)
            while (position < width) {
                position = minOf(position + step, width)
                v.b_2.c(offset, position, null, 6)
            }
            ridingState.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
