// ListSection's end-reached test (kind 2 of a merged lambda group; no body in the tree), written from its caller:
// true once the last item of a non-empty list is visible (see README).
package a1

import androidx.compose.foundation.lazy.LazyListState

class z2_2(private val state: LazyListState, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val info = state.layoutInfo
        val last = info.visibleItemsInfo.lastOrNull() ?: return false
        return info.totalItemsCount > 0 && last.index >= info.totalItemsCount - 1
    }
}
