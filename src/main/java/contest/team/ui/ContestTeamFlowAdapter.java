/*
 * Wraps a StateFlow as a plain Flow whose collectors receive values through a
 * FlowCollectorAdapter, built with 1 in mode 0 and 8 in any other mode. collect forwards to the
 * state flow and keeps the suspend contract for its caller.
 */
package contest.team.ui;

import flows.FlowCollectorAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ContestTeamFlowAdapter implements Flow {
    public final /* synthetic */ int mode;
    /**
     * Source of values; collecting a StateFlow does not complete normally, so collect here usually
     * ends only by cancellation or an exception.
     */
    public final /* synthetic */ StateFlow flow;

    public /* synthetic */ ContestTeamFlowAdapter(StateFlow stateFlow, int mode) {
        this.mode = mode;
        this.flow = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                FlowCollectorAdapter flowCollectorAdapter = new FlowCollectorAdapter(flowCollector, 1);
                Object collect = this.flow.collect(flowCollectorAdapter, continuation);
                // Passing the suspension marker back untouched lets the caller's coroutine
                // suspend; any other result means collection ended, and Unit is returned in its
                // place.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                FlowCollectorAdapter flowCollectorAdapter2 = new FlowCollectorAdapter(flowCollector, 8);
                Object collect2 = this.flow.collect(flowCollectorAdapter2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }

}
