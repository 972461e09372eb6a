// Stand-in: Compose foundation's pager state, layout info and measure result under the app's names; hands on to androidx.compose.foundation.pager.PagerState.
package pager

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class PagerMeasureResult(@JvmField val pageSpacing: Int)

class PagerSnapConfig

class PagerSnapPosition(private val snapPosition: SnapPosition, private val pageCount: Int) {
    /**
     * The item index is fixed at 0, whatever page is asked about.
     */
    fun position(layoutSize: Int, pageSize: Int, beforeContentPadding: Int, afterContentPadding: Int): Int =
        snapPosition.position(layoutSize, pageSize, beforeContentPadding, afterContentPadding, 0, pageCount)
}

class PagerLayout(@JvmField val info: PagerLayoutInfo, pageCount: Int) {
    val snapPosition = PagerSnapPosition(info.snapPosition, pageCount)
    val visiblePagesInfo: List<PageInfo> get() = info.visiblePagesInfo
    val beforeContentPadding: Int get() = info.beforeContentPadding
    val afterContentPadding: Int get() = info.afterContentPadding
    val pageSize: Int get() = info.pageSize
}

class PagerScrollState(@JvmField val state: PagerState) {
    fun layoutInfo(): PagerLayout = PagerLayout(state.layoutInfo, state.pageCount)
    fun pageCount(): Int = state.pageCount
    fun pageSize(): Int = state.layoutInfo.pageSize
    fun canScrollForward(): Boolean = state.canScrollForward
    fun canScrollBackward(): Boolean = state.canScrollBackward
    val currentPage: Int get() = state.currentPage
    /**
     * A new state is built on each read and holds only the page spacing; it never updates on
     * remeasure.
     */
    val measureResultState: State<Any?> get() = mutableStateOf(PagerMeasureResult(state.layoutInfo.pageSpacing))
}
