// Stand-in: kotlinx.coroutines' private ReadonlyStateFlow (asStateFlow wrapper) under an invented name; hands on to the wrapped StateFlow.
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyStateFlow<T> implements StateFlow<T> {
    public final StateFlow<T> a;

    public ReadOnlyStateFlow(StateFlow<T> flow) {
        this.a = flow;
    }

    @Override
    public T getValue() {
        return a.getValue();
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
