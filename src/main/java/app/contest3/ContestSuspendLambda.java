/*
 * Coroutine body that pages contest entries through ContestEntriesLoader and returns its items, or
 * EmptyList.INSTANCE when the loader fails. Mode 0 builds the loader with last argument 2 and any
 * other mode with 3; context, contestId, rankingFrom, pageSize and query pass through unchanged.
 * create copies the captured values onto a new continuation and normalizes the mode, and invoke
 * runs that copy with Unit as the initial result.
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

public final class ContestSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Context context;
    public final int contestId;
    public final int rankingFrom;
    public final int pageSize;
    public final String query;

    public ContestSuspendLambda(Context context, int contestId, int rankingFrom, int pageSize, String query, Continuation continuation, int mode) {
        // Arity 2 matches the scope-plus-continuation Function2 signature.
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.contestId = contestId;
        this.rankingFrom = rankingFrom;
        this.pageSize = pageSize;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                return new ContestSuspendLambda(this.context, this.contestId, this.rankingFrom, this.pageSize, this.query, continuation, 0);
            }
            // Any non-zero mode is copied as 1; mode 7, for example, becomes 1 and still reaches
            // the default branch below.
            default: {
                return new ContestSuspendLambda(this.context, this.contestId, this.rankingFrom, this.pageSize, this.query, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContestSuspendLambda)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before the loader is built, so no request starts unless this returns normally.
        ResultUtils.throwOnFailure(result);

        ContestEntriesLoader contestEntriesLoader;
        int mode = this.mode;

        switch(mode) {
            case 0: {
                contestEntriesLoader = new ContestEntriesLoader(this.context, this.contestId, this.rankingFrom, this.pageSize, this.query, 2);
                contestEntriesLoader.runWithRetry();
                EmptyList emptyList = EmptyList.INSTANCE;
                // Unlike ContestFindSuspendLambda's non-zero mode, both branches here fall back to
                // EmptyList on failure rather than null.
                return contestEntriesLoader.succeeded ? contestEntriesLoader.items : emptyList;
            }
            default: {
                contestEntriesLoader = new ContestEntriesLoader(this.context, this.contestId, this.rankingFrom, this.pageSize, this.query, 3);
                contestEntriesLoader.runWithRetry();
                EmptyList emptyList = EmptyList.INSTANCE;
                return contestEntriesLoader.succeeded ? contestEntriesLoader.items : emptyList;
            }
        }
    }
}
