package brush

import graphics.ColorUtils
import graphics.ColorValue
import style.mergeBrush

internal data class BrushStyle(
  override val value: ColorValue,
  override val alpha: Float
) : Brush {
  // A brush style never carries a color stamp of its own
  override val stamp: Long
    get() = ColorUtils.unspecified

  /**
   * Data class equality, so any brush with UnspecifiedBrush's value and alpha defers to block.
   */
  override fun resolve(block: () -> Brush): Brush = if (this == UnspecifiedBrush) block() else this

  override fun merge(other: Brush): Brush = mergeBrush(this, other)
}
