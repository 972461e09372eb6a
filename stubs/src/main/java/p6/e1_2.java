// Stand-in: the paging-source factory lambda handed to Pager; hands each call on to the wrapped function.
package p6;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

public final class e1_2 implements Function0<PagingSource> {
    private final Function0<?> factory;

    public e1_2(int kind, Function0<?> factory, Object continuation) {
        this.factory = factory;
    }

    @Override
    public PagingSource invoke() {
        return (PagingSource) factory.invoke();
    }
}
