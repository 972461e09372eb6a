// Stand-in: Compose foundation's pager fling direction check under the app's name.
package flingutil

import pager.PagerScrollState

object FlingUtils {
    /** A fling moves forward when its velocity points past the end, taking a reversed layout into account. */
    @JvmStatic fun isScrollingForward(state: PagerScrollState, velocity: Float): Boolean =
        if (state.state.layoutInfo.reverseLayout) velocity < 0f else velocity > 0f
}
