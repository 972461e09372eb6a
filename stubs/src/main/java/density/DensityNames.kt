// Stand-in: ui-unit's DpSize and Dp comparisons and Density conversions under the app's invented names density.* (sizes as plain Float dp).
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

object DpSizes {
    @JvmStatic fun width(size: DpSize): Float = size.width.value
    @JvmStatic fun height(size: DpSize): Float = size.height.value
}

object Dps {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}

/** Density.toDp(px) as a plain Float, in the app's call form. */
fun Density.toDp(px: Int): Float = with(this) { px.toDp().value }

/** Density.toDpSize(size) in the app's call form. */
fun Density.toDpSize(size: androidx.compose.ui.geometry.Size): DpSize = with(this) { size.toDpSize() }
