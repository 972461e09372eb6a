// Stand-in: ui's draw modifiers (clip, alpha, blur, shadow, drawBehind) under the app's invented name draw.DrawModifiers, with plain
// parameter types (Float for Dp); hands on to the real Compose UI.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object DrawModifiers {
    @JvmStatic fun clip(m: Modifier?, shape: Shape): Modifier = (m ?: Modifier).clip(shape)

    @JvmStatic fun alpha(m: Modifier?, alpha: Float): Modifier = (m ?: Modifier).alpha(alpha)

    @JvmStatic fun blur(m: Modifier?, radius: Float): Modifier = (m ?: Modifier).blur(Dp(radius))

    @JvmStatic fun shadow(m: Modifier?, elevation: Float, shape: Shape): Modifier = (m ?: Modifier).shadow(Dp(elevation), shape)

    /** The block receives the DrawScope. */
    @JvmStatic fun drawBehind(m: Modifier?, block: (Any?) -> Unit): Modifier = (m ?: Modifier).drawBehind { block(this) }
}
