/*
 * Coroutine body that runs a TeamMembersLoader for one contest and returns its members list, or
 * EmptyList.INSTANCE when the loader did not succeed. Every constructor argument, including
 * pageSize, query and flag, is captured and passed unchanged to the loader. create rebuilds the
 * lambda with the same captured values on a new continuation, and invoke runs that fresh copy with
 * Unit as the initial result.
 */
package app.contest3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.stdlib.ResultUtils;

public final class ContestListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int contestId;
    public final int rankingFrom;
    public final int pageSize;
    public final String query;
    public final boolean flag;

    public ContestListSuspendLambda(Context context, int contestId, int rankingFrom, int pageSize, String query, boolean flag, Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation Function2 signature.
        super(2, continuation);
        this.context = context;
        this.contestId = contestId;
        this.rankingFrom = rankingFrom;
        this.pageSize = pageSize;
        this.query = query;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContestListSuspendLambda(this.context, this.contestId, this.rankingFrom, this.pageSize, this.query, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContestListSuspendLambda)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called before the loader is created, so the loader starts only once this returns
        // normally.
        ResultUtils.throwOnFailure(result);
        TeamMembersLoader teamMembersLoader = new TeamMembersLoader(this.context, this.contestId, this.rankingFrom, this.pageSize, this.query, this.flag);
        teamMembersLoader.runWithRetry();
        EmptyList emptyList = EmptyList.INSTANCE;
        return teamMembersLoader.succeeded ? teamMembersLoader.members : emptyList;
    }
}
