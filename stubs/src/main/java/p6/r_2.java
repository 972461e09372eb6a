// Stand-in: paging's cachedIn under an invented name; hands on to androidx.paging.CachedPagingDataKt.
package p6;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class r_2 {
    private r_2() {}

    public static <T> Flow<PagingData<T>> a(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
