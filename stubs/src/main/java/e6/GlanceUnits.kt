// Stand-in: Glance units under their minified names: c_2 a Dimension in dp, i a fixed colour (Long for Color); the
// bridges read them when handing on to Glance.
package e6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.unit.ColorProvider

class c_2(private val value: Float) {
    val dp get() = value.dp
}

class i(private val color: Long) {
    val provider: ColorProvider get() = ColorProvider(Color(color.toULong()))
}
