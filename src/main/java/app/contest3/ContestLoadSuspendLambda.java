/*
 * Coroutine body that runs one contest write action, chosen by mode, and returns its outcome.
 * Modes 0 and 1 run ContestMemberUpdateTask and return an ApiResponseStatus or a Boolean. Modes 2
 * and 3 run a ContestMembershipAction and, only if it succeeds, reload through ContestDataLoader
 * to return a ContestItem or null. Any other mode joins through ContestTeamJoinTask and returns an
 * ApiResponseStatus. Depending on the mode, rankingFrom serves as the category, team or
 * data-loader argument.
 */
package app.contest3;

import android.content.Context;

import app.common.ApiResponseStatus;
import app.contest2.ContestItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.stdlib.ResultUtils;

public final class ContestLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 3 each select their own branch; any other value behaves as 4.
     */
    public final int mode;
    public final Context context;
    public final int contestId;
    public final int rankingFrom;

    public ContestLoadSuspendLambda(int contestId, int rankingFrom, int mode, Context context, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.contestId = contestId;
        this.rankingFrom = rankingFrom;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                return new ContestLoadSuspendLambda(this.contestId, this.rankingFrom, 0, this.context, continuation);
            }
            case 1: {
                return new ContestLoadSuspendLambda(this.contestId, this.rankingFrom, 1, this.context, continuation);
            }
            case 2: {
                return new ContestLoadSuspendLambda(this.contestId, this.rankingFrom, 2, this.context, continuation);
            }
            case 3: {
                return new ContestLoadSuspendLambda(this.contestId, this.rankingFrom, 3, this.context, continuation);
            }
            // Out-of-range modes are normalized: for example mode 9 or -1 is copied as 4, which
            // matches invokeSuspend's default branch.
            default: {
                return new ContestLoadSuspendLambda(this.contestId, this.rankingFrom, 4, this.context, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 0: {
                return ((ContestLoadSuspendLambda) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ContestLoadSuspendLambda) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ContestLoadSuspendLambda) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((ContestLoadSuspendLambda) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ContestLoadSuspendLambda) this.create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // Boxing rankingFrom selects the Integer constructor, which sets the task's mode
                // 1, the member-category update. Passing the raw int in mode 1 below selects mode
                // 0, team-membership confirmation.
                ContestMemberUpdateTask categoryUpdateTask = new ContestMemberUpdateTask(this.context, this.contestId, new Integer(this.rankingFrom));
                categoryUpdateTask.runWithRetry();
                // Returns the task's errorCode together with the success flag, so the caller sees
                // the error code as well as the outcome.
                return new ApiResponseStatus(categoryUpdateTask.succeeded, categoryUpdateTask.errorCode);
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                ContestMemberUpdateTask confirmTask = new ContestMemberUpdateTask(this.context, this.contestId, this.rankingFrom);
                confirmTask.runWithRetry();
                return Boolean.valueOf(confirmTask.succeeded);
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                // Modes 2 and 3 differ only in the action code given to ContestMembershipAction, 0
                // versus 2.
                ContestMembershipAction membershipAction = new ContestMembershipAction(this.context, this.contestId, 0);
                membershipAction.runWithRetry();
                if(membershipAction.succeeded) {
                    // The reload runs only after the action succeeds, with rankingFrom as its
                    // second argument and 1 as its third; a failure at either step returns null.
                    ContestDataLoader dataLoader = new ContestDataLoader(this.context, this.rankingFrom, 1);
                    dataLoader.runWithRetry();
                    return dataLoader.succeeded ? ((ContestItem)dataLoader.payload) : null;
                }
                return null;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                ContestMembershipAction membershipAction = new ContestMembershipAction(this.context, this.contestId, 2);
                membershipAction.runWithRetry();
                if(membershipAction.succeeded) {
                    ContestDataLoader dataLoader = new ContestDataLoader(this.context, this.rankingFrom, 1);
                    dataLoader.runWithRetry();
                    return dataLoader.succeeded ? ((ContestItem)dataLoader.payload) : null;
                }
                return null;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // The Integer cast plus a null fourth argument resolves to ContestTeamJoinTask's
                // join constructor, so rankingFrom is sent as the team id with no member id.
                ContestTeamJoinTask teamJoinTask = new ContestTeamJoinTask(this.context, this.contestId, ((Integer)this.rankingFrom), null);
                teamJoinTask.runWithRetry();
                return new ApiResponseStatus(teamJoinTask.succeeded, teamJoinTask.errorCode);
            }
        }
    }
}
