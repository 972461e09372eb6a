// Stand-in: the interaction collector of a Material component (R8 name app.ui.g6_2, kind 0) and the node it reports to
// (app.ui.l6_2). The collector keeps the running interactions as Material does (a press, focus, hover or drag is added,
// its release, cancel, unfocus, exit or stop removes it) and hands the newest one to the node, in the node's scope.
package app.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class l6_2 {
    /** The newest running interaction, null when none runs. */
    @JvmField var current: Interaction? = null

    fun onInteraction(interaction: Interaction?) {
        current = interaction
    }
}

class g6_2(
    private val interactions: MutableList<Any?>,
    private val kind: Int,
    private val scope: CoroutineScope,
    private val node: l6_2,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press, is DragInteraction.Start -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
        val newest = interactions.lastOrNull() as Interaction?
        scope.launch { node.onInteraction(newest) }
    }
}
