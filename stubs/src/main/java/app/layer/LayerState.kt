// Stand-in: material-ripple's StateLayer (internal): the open hover/focus/drag interactions and the animated alpha of the layer.
package app.layer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction

class LayerState {
    var bounded: Boolean = false
    var alphaProvider: () -> Any? = { null }
    var animatedAlpha: Animatable<Float, AnimationVector1D> = Animatable(0f)
    var interactions: MutableList<Interaction> = ArrayList()
    var current: Interaction? = null
}
