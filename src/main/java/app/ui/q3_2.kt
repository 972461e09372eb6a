// PagingList's lazy list content (kind 3 of a merged lambda group; no body in the tree), written from its caller:
// the header, then while nothing is listed the loading content (refresh running) or the empty content, each loaded
// item through itemContent (see README). The callers give the loading content in the slot named emptyContent
// (GoalsFragment: ContentLambdas.loadingIndicator) and the empty content in the one named footerContent
// (ContestTeamScreens: teamListEmptyLambda, membersListEmptyLambda).
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class q3_2(
    private val header: ((Composer, Int) -> Unit)?, private val items: LazyPagingItems<Any>,
    private val empty: ((Composer, Int) -> Unit)?, private val loading: ((Composer, Int) -> Unit)?,
    private val itemContent: (Any?, Any?, Composer, Int) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        header?.let { h -> scope.item { h(currentComposer, 0) } }
        if (items.itemCount == 0) {
            (if (items.loadState.refresh is LoadState.Loading) loading else empty)?.let { e -> scope.item { e(currentComposer, 0) } }
        }
        scope.items(items.itemCount) { index ->
            val item = items[index]
            if (item != null) itemContent(item, index, currentComposer, 0)
        }
    }
}
