// RefreshablePagingList's refresh handler (kind 5 of a merged lambda group; no body in the tree), written from its
// caller: marks the list refreshing (reset once the refresh load is no longer loading) and calls onRefresh (see README).
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PagingListRefreshHandler(
    private val onRefresh: () -> Any?, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val refreshing: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") pullState: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        onRefresh()
    }
}
