package app.contest;

import app.coroutines.ContestCoroutineLambda;

import app.contest2.ContestItem2;

import app.coroutines2.n0_2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects one of two view model flows, chosen by $r8$classId. Mode 0 takes the signed-in flag:
 * true starts ContestWidgetViewModel.loadData, and false resets rankingInfoFlow to ib.t_2.a, the
 * value the view model starts it with. Any other mode takes the chosen ContestItem2 and, for a
 * non-null item, runs the ranking load for its uid2 inside ic.d0_2.O.
 */
public final class ContestRankingCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int $r8$classId;
    public final ContestWidgetViewModel this$0;

    public ContestRankingCollector(ContestWidgetViewModel contestWidgetViewModel, int classId) {
        this.$r8$classId = classId;
        this.this$0 = contestWidgetViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object unit = hb.y_2.a;
        switch (this.$r8$classId) {
            case 0:
                // value must be a non-null Boolean, because a null would fail on unboxing.
                if ((Boolean) value) {
                    this.this$0.loadData();
                } else {
                    StateFlow stateFlow = this.this$0.rankingInfoFlow;
                    ((kotlinx.coroutines.flow.MutableStateFlow) stateFlow).setValue(ib.t_2.a);
                }
                return unit;
            default:
                ContestItem2 contestItem2 = (ContestItem2) value;
                // With no contest chosen, nothing is loaded and the collector returns at once.
                if (contestItem2 == null) {
                    return unit;
                }
                // Only the item's uid2 goes into the load; no other field of the item is read
                // here.
                int uid2 = contestItem2.getUid2();
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = n0_2.a;
                // The coroutine runs on qc.e_2.c. COROUTINE_SUSPENDED is passed back so the
                // collector suspends, and any other result becomes unit.
                // ContestCoroutineLambda's body is its suspend invoke (case 2 reads the view model as its
                // extra); the block handed to withContext calls it.
                ContestCoroutineLambda rankingLoad = new ContestCoroutineLambda(this.this$0, uid2, 2);
                Object result = ic.d0_2.O(qc.e_2.c, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                        rankingLoad.invoke(scope, (kotlin.coroutines.Continuation) cont), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}
