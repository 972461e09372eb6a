/*
 * Holds the suspended state of FlowCollectorAdapter.emit between suspension points. On resume it
 * records the result, sets the top bit of state while keeping its lower bits, and calls emit again
 * with a null value and itself as the continuation.
 */
package contest.team.ui;

import flows.FlowCollectorAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final /* synthetic */ FlowCollectorAdapter collector;
    public /* synthetic */ Object result;
    public int state;

    public EmitContinuation(FlowCollectorAdapter flowCollectorAdapter, Continuation continuation) {
        super(continuation);
        this.collector = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
