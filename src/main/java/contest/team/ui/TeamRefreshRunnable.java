package contest.team.ui;

import androidx.lifecycle.d1_2;

import app.coroutines2.d0_2;

import kotlinx.coroutines.flow.StateFlow;

import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

/**
 * Runnable that runs a team action on the activity's view model.
 */
public final class TeamRefreshRunnable implements Runnable {
    public final int variant;
    public final ContestTeamActivity activity;
    public final int teamUid;
    public final int contestUid;

    public TeamRefreshRunnable(ContestTeamActivity activity, int teamUid, int contestUid, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.teamUid = teamUid;
        this.contestUid = contestUid;
    }

    @Override
    public final void run() {
        int teamUid = this.teamUid;
        int contestUid = this.contestUid;
        ContestTeamActivity contestTeamActivity = this.activity;
        // Variants 0 to 2 share one refreshPage body. TeamActionLambda creates 2 for delete, 1 for
        // withdraw and 0 for disconnect.
        switch (variant) {
            case 0: {
                int defaultIndex = ContestTeamActivity.$stable;
                contestTeamActivity.getViewModel().refreshPage(teamUid, contestUid);
                return;
            }
            case 1: {
                int defaultIndex = ContestTeamActivity.$stable;
                contestTeamActivity.getViewModel().refreshPage(teamUid, contestUid);
                return;
            }
            case 2: {
                int defaultIndex = ContestTeamActivity.$stable;
                contestTeamActivity.getViewModel().refreshPage(teamUid, contestUid);
                return;
            }
            case 3: {
                int defaultIndex = ContestTeamActivity.$stable;
                TeamViewModel viewModel = contestTeamActivity.getViewModel();
                // Variant 3 hands a WorkerCoroutine for the same uids to d0_2.D instead of calling
                // refreshPage.
                // WorkerCoroutine's body is the suspend runWithLoading; the launched block calls it.
                d0_2.D(d1_2.i(viewModel), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        new WorkerCoroutine().runWithLoading(viewModel, teamUid, contestUid, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
            default: {
                int defaultIndex = ContestTeamActivity.$stable;
                TeamViewModel viewModel = contestTeamActivity.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow refreshingState = (kotlinx.coroutines.flow.MutableStateFlow) viewModel.refreshingState;
                Object current;
                // Repeats the read until j(current, FALSE) returns true. The getClass call throws
                // NullPointerException if the state holds null instead of a Boolean.
                do {
                    Object value;
                    current = value = refreshingState.getValue();
                    ((Boolean) value).getClass();
                } while (!refreshingState.compareAndSet(current, Boolean.FALSE));
                // The coroutine is created only after the loop ends, using the runnable's own uid
                // fields.
                // RefreshCoroutine's body is the suspend refresh; joining the team is ContestLoadSuspendLambda 2
                // (join, then the contest reloaded), whose result is the ContestItem refresh expects.
                d0_2.D(d1_2.i(viewModel), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        new RefreshCoroutine().refresh(viewModel, this.teamUid, this.contestUid, 2, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
        }
    }
}
