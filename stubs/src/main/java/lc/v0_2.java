// Stand-in: kotlinx.coroutines' private ReadonlySharedFlow (asSharedFlow wrapper) under its minified name; hands on to the wrapped SharedFlow.
package lc;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class v0_2<T> implements SharedFlow<T> {
    public final SharedFlow<T> a;

    public v0_2(SharedFlow<T> flow) {
        this.a = flow;
    }

    @Override
    public List<T> getReplayCache() {
        return a.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
