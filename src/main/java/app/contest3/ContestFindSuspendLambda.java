/*
 * Coroutine body that loads contest entries through ContestEntriesLoader and returns the resulting
 * list. The mode picks the loader variant and what a failure returns: mode 0 builds the loader
 * with third argument 1 and falls back to an empty list, while any other mode uses 0 and returns
 * null on failure. create copies the captured arguments onto a new continuation, and invoke runs
 * that copy's invokeSuspend with Unit.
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

public final class ContestFindSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Context context;
    public final int contestId;
    public final int rankingFrom;
    public final String query;

    public ContestFindSuspendLambda(Context context, int contestId, int rankingFrom, String query, Continuation continuation, int mode) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.contestId = contestId;
        this.rankingFrom = rankingFrom;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                return new ContestFindSuspendLambda(this.context, this.contestId, this.rankingFrom, this.query, continuation, 0);
            }
            // Any mode other than 0 is copied as 1; for example mode 5 becomes 1, which
            // invokeSuspend still routes to its default branch.
            default: {
                return new ContestFindSuspendLambda(this.context, this.contestId, this.rankingFrom, this.query, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 0: {
                return ((ContestFindSuspendLambda)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ContestFindSuspendLambda)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through throwOnFailure before any loader is built.
        ResultUtils.throwOnFailure(result);
        switch(this.mode) {
            case 0:
                ContestEntriesLoader entriesLoader = new ContestEntriesLoader(this.contestId, this.rankingFrom, 1, this.context, this.query);
                entriesLoader.runWithRetry();
                EmptyList emptyList = EmptyList.INSTANCE;
                return entriesLoader.succeeded ? entriesLoader.items : emptyList;
            default:
                ContestEntriesLoader optionalEntriesLoader = new ContestEntriesLoader(this.contestId, this.rankingFrom, 0, this.context, this.query);
                optionalEntriesLoader.runWithRetry();
                // Callers of non-zero modes must be ready for null here, whereas mode 0
                // substitutes EmptyList.INSTANCE.
                return optionalEntriesLoader.succeeded ? optionalEntriesLoader.items : null;
        }
    }
}
