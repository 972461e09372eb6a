// Stand-in: draw modifiers under an invented name (CardsKt): alpha, blur, clip, drawBehind, shadow with plain Float dp;
// hands on to androidx.compose.ui.draw.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DrawModifiers {
    @JvmStatic fun alpha(m: Modifier, alpha: Float): Modifier = m.alpha(alpha)
    @JvmStatic fun blur(m: Modifier, radius: Float): Modifier = m.blur(radius.dp)
    @JvmStatic fun clip(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun drawBehind(m: Modifier, onDraw: (Any?) -> Unit): Modifier = m.drawBehind { onDraw(this as DrawScope) }
    @JvmStatic fun shadow(m: Modifier, elevation: Float, shape: Shape): Modifier = m.shadow(elevation.dp, shape)
}
