// Stand-in: w6.a_2 (R8 name), kind 7: the LaunchedEffect body of Compose foundation's rememberAnimatedMagnifierPosition (text
// selection magnifier): follows the target offset, animating the Animatable with the magnifier spring while both offsets are
// specified, else snapping. On the library's public members (its spring spec is internal there: reflection).
package w6

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val target: State<*>, @JvmField val animatable: v.b_2, cont: Any?, @JvmField val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { follow(scope) }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun follow(scope: CoroutineScope) {
        val spring = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
            .getMethod("getMagnifierSpringSpec").invoke(null) as AnimationSpec<Any?>
        snapshotFlow { target.value }.collect { value ->
            val targetOffset = value as Offset
            if (targetOffset.isSpecified && (animatable.real.value as Offset).isSpecified) {
                scope.launch { animatable.real.animateTo(targetOffset, spring) }
            } else {
                animatable.real.snapTo(targetOffset)
            }
        }
    }
}
