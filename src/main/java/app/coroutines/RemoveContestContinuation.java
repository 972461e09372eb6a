/*
 * Holds the suspended state of the static ContestDetailsActivity.removeContestFromStore. The
 * ProfileRepository and ProfileDefaults2 kept in flowCollector and stateFlow sit alongside label
 * and result.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import app.userprofile.ProfileDefaults2;
import app.userprofile.ProfileRepository;

public final class RemoveContestContinuation extends ContinuationImpl {
    public ProfileRepository flowCollector;
    public ProfileDefaults2 stateFlow;
    public Object result;
    public int label;
    public final ContestDetailsActivity activity;
    public int resumeState;

    public RemoveContestContinuation(ContestDetailsActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume, the value arrives in result and bit 0x80000000 is set in resumeState.
        // removeContestFromStore is then re-entered with the activity and this same continuation.
        this.resumeState |= 0x80000000;
        return ContestDetailsActivity.removeContestFromStore(this.activity, this);
    }
}
