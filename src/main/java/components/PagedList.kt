package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** A paged list: [loadingContent] while the first page loads, [emptyContent] when none came, else one row per item. */
@Composable
fun <T : Any> PagedList(
    contentPadding: PaddingValues,
    items: LazyPagingItems<T>,
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    when {
        items.loadState.refresh is LoadState.Loading && items.itemCount == 0 -> loadingContent()
        items.itemCount == 0 -> emptyContent()
        else -> LazyColumn(contentPadding = contentPadding) {
            items(items.itemCount) { index -> items[index]?.let { itemContent(it) } }
        }
    }
}
