// Material3's IndicatorLineNode coroutines (the node is decompiled as app.ui.PressAnimationNode) under the name the node
// starts them by: kind 0 animates the indicator width to the focused or unfocused thickness, kind 1 its colour to the
// indicator colour for enabled, error and focus (tween(150) while enabled, snap() when disabled, as material3's text
// field animated them before motion schemes), kind 2 tracks focus from the interaction source.
package app.ui

import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PressNodeJob(private val node: PressAnimationNode, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> node.elevationAnimation.real.animateTo(
                Dp(if (node.pressed && node.enabled) node.restingElevation else node.pressedElevation),
                if (node.enabled) tween(150) else snap(),
            )
            1 -> {
                val animation = node.pressAnimation ?: return
                val provider = node.colorProvider ?: SelectionDefaults.defaultColors(node)
                animation.real.animateTo(
                    Color(provider.color(node.enabled, node.selected, node.pressed).toULong()),
                    if (node.enabled) tween(150) else snap(),
                )
            }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { PressAnimationNode.collectInteractions(node, it) }
        }
    }
}
