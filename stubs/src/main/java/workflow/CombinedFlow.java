// Stand-in: R8-merged combining flow under an invented name (workflow.CombinedFlow). Mode 1 is WorkManager's
// WorkConstraintsTracker.track combine: each round gives the first state that is not ConstraintsMet, else
// ConstraintsMet. Hands on to kotlinx.coroutines' own combine (flow.internal.CombineKt.combineInternal).
package workflow;

import androidx.work.impl.constraints.ConstraintsState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow<Object> {
    private final Flow[] flows;
    private final int mode;

    public CombinedFlow(Flow[] flows, int mode) {
        this.flows = flows;
        this.mode = mode;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (mode != 1) {
            throw new IllegalStateException("CombinedFlow mode " + mode);
        }
        return CombineKt.combineInternal(collector, flows, () -> new Object[flows.length],
                (out, values, cont) -> {
                    Object result = ConstraintsState.ConstraintsMet.INSTANCE;
                    for (Object value : (Object[]) values) {
                        if (!(value instanceof ConstraintsState.ConstraintsMet)) {
                            result = value;
                            break;
                        }
                    }
                    return ((FlowCollector) out).emit(result, (Continuation) cont);
                }, continuation);
    }
}
