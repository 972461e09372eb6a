// Stand-in: material-ripple's RippleNode (internal) and its default tween, holding what the code reads; a DrawModifierNode of androidx.compose.ui.
package app.ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import app.layer.LayerState

abstract class RippleHost(val bounded: Boolean, val alphaProvider: () -> Any?) : Modifier.Node(), DrawModifierNode {
    var hasValidSize = false
    val pendingInteractions = ArrayList<PressInteraction>()
    var layer: LayerState? = null

    abstract fun handlePress(interaction: PressInteraction)
}

object RippleSpecs {
    @JvmField val defaultTween = TweenSpec<Float>(15, 0, LinearEasing)
}
