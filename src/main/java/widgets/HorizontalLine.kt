// App's own edge line, written from its caller (ExtrasDetailsActivity): a band of the given colour that fades out away from the top or the bottom edge.
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun HorizontalLine(modifier: Modifier, color: Color, top: Boolean = true) {
    val colors = if (top) listOf(color, Color.Transparent) else listOf(Color.Transparent, color)
    Box(modifier.background(Brush.verticalGradient(colors)))
}
