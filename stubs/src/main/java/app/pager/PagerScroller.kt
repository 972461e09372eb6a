// Stand-in: Compose foundation's pager scroll target (internal); hands on to androidx.compose.foundation.pager.PagerState.
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class PagerScroller(@JvmField val state: PagerTarget)

class PagerTarget(private val pager: PagerState) {
    /**
     * Read once at construction; unlike PagerState.targetPage, this does not follow later scrolls.
     */
    @JvmField val targetPage: MutableIntState = mutableIntStateOf(pager.targetPage)

    fun pageSizeWithSpacing(): Int = pager.layoutInfo.pageSize + pager.layoutInfo.pageSpacing

    fun currentPage(): Int = pager.currentPage

    fun coercePage(page: Int): Int = if (pager.pageCount > 0) page.coerceIn(0, pager.pageCount - 1) else 0
}
