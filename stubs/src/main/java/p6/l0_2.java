// Stand-in: androidx.paging.Pager with R8's argument order (factory, initial key, config); f is Pager.getFlow().
package p6;

import androidx.paging.Pager;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;

public final class l0_2 {
    public final Flow<PagingData<Object>> f;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public l0_2(e1_2 factory, Object initialKey, f1_2 config) {
        f = new Pager(config.config, initialKey, factory).getFlow();
    }
}
