// Stand-in: R8-minified paging-compose collectAsLazyPagingItems (default context); hands on to androidx.paging.compose.LazyPagingItemsKt.
package q6;

import androidx.compose.runtime.Composer;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlinx.coroutines.flow.Flow;

public final class c_2 {
    private c_2() {}

    public static <T> LazyPagingItems<T> a(Flow<PagingData<T>> flow, Composer composer) {
        // The caller's changed flags are dropped, and 0 is always passed.
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }
}
