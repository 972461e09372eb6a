// Stand-in: Compose foundation's lazy grid state and layout info as the snapping code reads them (the real ones pack sizes and offsets in value classes); holds what the grid measured.
package grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class GridItemInfo(@JvmField val offset: Int, @JvmField val size: Int, @JvmField val excludedFromSnap: Boolean = false)

class GridDensity(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

class GridLayoutInfo(
    @JvmField val visibleItems: List<Any?> = emptyList(),
    @JvmField val orientation: Orientation = Orientation.Vertical,
    private val viewport: Long = 0L,
    @JvmField val beforeContentPadding: Int = 0,
    @JvmField val afterContentPadding: Int = 0,
    @JvmField val density: GridDensity = GridDensity(1f),
) {
    /** Width in the high 32 bits, height in the low 32 bits. */
    fun viewportSize(): Long = viewport
}

class GridScrollPosition {
    @JvmField val firstVisibleIndex = mutableIntStateOf(0)
    @JvmField val scrollOffset = mutableIntStateOf(0)
}

class GridState {
    @JvmField val layoutInfoState = mutableStateOf(GridLayoutInfo())
    @JvmField val scrollPosition = GridScrollPosition()

    fun layoutInfo(): GridLayoutInfo = layoutInfoState.value
}
