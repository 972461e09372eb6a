/*
 * Lays out a header, then one row for each paged item, then the footer if one is given, all in one
 * lazy column.
 */
package app.cookie

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> WayListView(
    modifier: Modifier,
    lazyItems: LazyPagingItems<T>,
    header: @Composable () -> Unit,
    footer: (@Composable () -> Unit)?,
    itemContent: @Composable (T) -> Unit,
) {
    LazyColumn(modifier) {
        item { header() }
        // Indexing the paging items can start loading, and a slot still null draws nothing.
        items(lazyItems.itemCount) { index -> lazyItems[index]?.let { itemContent(it) } }
        if (footer != null) item { footer() }
    }
}
