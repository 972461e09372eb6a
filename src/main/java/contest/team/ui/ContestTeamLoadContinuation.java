/*
 * Holds the suspended state of TeamViewModel.searchTeams between suspension points. When resumed,
 * invokeSuspend keeps the delivered result, sets the top bit of label while leaving its lower
 * bits, and calls searchTeams again with 0, null and this continuation.
 */
package contest.team.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContestTeamLoadContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public final /* synthetic */ TeamViewModel viewModel;
    public int label;

    public ContestTeamLoadContinuation(TeamViewModel teamViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = teamViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.searchTeams(0, null, this);
    }
}
