// Stand-in: the paging-source factory lambda handed to Pager; hands each call on to the wrapped function.
package app.paging;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

public final class PagingSourceFactory implements Function0<PagingSource> {
    private final Function0<?> factory;

    public PagingSourceFactory(int kind, Function0<?> factory, Object continuation) {
        this.factory = factory;
    }

    @Override
    public PagingSource invoke() {
        return (PagingSource) factory.invoke();
    }
}
