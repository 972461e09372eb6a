/*
 * Turns one of a few pager commands into a suspend block that can be launched on a coroutine
 * scope. The block reads the pager's current page when it runs, not when it is built. It then
 * either animates one page back or forward, or runs an empty scroll.
 */
package app.pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PageScrollAction(
    private val pagerState: PagerState,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For mode 0 or 1, nothing happens at the first or last page.
        when (mode) {
            // Previous page, if there is one
            0 -> if (pagerState.currentPage - 1 >= 0) {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
            // Next page, if there is one
            1 -> if (pagerState.currentPage + 1 < pagerState.pageCount) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            // Empty scroll with default priority
            2 -> pagerState.scroll(MutatePriority.Default) { }
            else -> pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
