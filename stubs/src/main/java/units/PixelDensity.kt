// Stand-in: Compose's Density under the app's name; converts dp to pixels through androidx.compose.ui.unit.Density.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class PixelDensity(@JvmField val density: Density) {
    fun toPx(dp: Float): Float = with(density) { dp.dp.toPx() }
}
