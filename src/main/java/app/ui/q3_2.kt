// PagingList's lazy list content (kind 3 of a merged lambda group; no body in the tree), written from its caller:
// the header, the empty content while nothing is loaded, each loaded item through itemContent, then the footer
// (see README).
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class q3_2(
    private val header: ((Composer, Int) -> Unit)?, private val items: LazyPagingItems<Any>,
    private val footer: ((Composer, Int) -> Unit)?, private val empty: ((Composer, Int) -> Unit)?,
    private val itemContent: (Any?, Any?, Composer, Int) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        header?.let { h -> scope.item { h(currentComposer, 0) } }
        if (items.itemCount == 0 && items.loadState.refresh !is LoadState.Loading) {
            empty?.let { e -> scope.item { e(currentComposer, 0) } }
        }
        scope.items(items.itemCount) { index ->
            val item = items[index]
            if (item != null) itemContent(item, index, currentComposer, 0)
        }
        footer?.let { f -> scope.item { f(currentComposer, 0) } }
    }
}
