/*
 * Fling handling for the pager. The snap flinger does the fling and updates the target page as the
 * remaining distance changes. Afterwards, if the pager stopped only a tiny fraction off a page,
 * any ongoing scroll is stopped and the pager settles on the current page.
 */
package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import app.snapping.SnapFlinger
import kotlinx.coroutines.launch
import kotlin.math.abs

class PagerFlingBehavior(
    private val flinger: SnapFlinger,
    private val pagerState: PagerState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val scope = this
        // Each time the remaining distance changes, the target page is recomputed; the velocity
        // the flinger could not use is returned at the end.
        val flingLeftovers = flinger.performFling(scope, initialVelocity) { remainingDistance ->
            pagerState.updateTargetPage(scope, remainingDistance)
        }
        // The fling stopped just short of a page: settle on the current page
        if (pagerState.currentPageOffset != 0f &&
            abs(pagerState.currentPageOffset) < 0.001
        ) {
            val presumedPage = pagerState.currentPage
            // Launching the empty-scroll action on the pager's own scope interrupts a scroll that
            // is still running, so it cannot move the pager after it settles.
            if (pagerState.scrollableState.isScrollInProgress) {
                pagerState.scope.value.coroutineScope.launch(block = PageScrollAction(pagerState, 2))
            }
            pagerState.settle(0f, false, presumedPage)
        } else {
            pagerState.currentPageOffset
        }

        return flingLeftovers
    }
}
