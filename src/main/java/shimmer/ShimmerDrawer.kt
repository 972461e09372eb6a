// The skeleton card's shimmer (app.cards.CardsKt SkeletonCard, "Shimmer gradient that sweeps across the placeholder"): draws a linear
// gradient of the given colours across the card, moved from left to right by the animated progress (0..1).
package shimmer

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ShimmerDrawer(@JvmField val colors: List<*>, @JvmField val progress: State<Float>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        val width = draw.size.width
        val x = (progress.value * 2f - 1f) * width
        @Suppress("UNCHECKED_CAST")
        val brush = Brush.linearGradient(colors as List<Color>, Offset(x, 0f), Offset(x + width, draw.size.height))
        draw.drawRect(brush)
    }
}
