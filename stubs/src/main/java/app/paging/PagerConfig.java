// Stand-in: androidx.paging.Pager with R8's argument order (factory, initial key, config); flow is Pager.getFlow().
package app.paging;

import androidx.paging.Pager;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;

public final class PagerConfig {
    public final Flow<PagingData<Object>> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PagerConfig(PagingSourceFactory factory, Object initialKey, PagingConfig config) {
        flow = new Pager(config.config, initialKey, factory).getFlow();
    }
}
