/*
 * Carries the suspended state of RankingPagingSource.load: invokeSuspend saves the resume value in
 * result, sets the sign bit of label, and calls load again with null params and itself as the
 * continuation.
 */
package app.ranking;

import app.coroutines4.ContinuationImpl;

import androidx.paging.PagingSource.LoadParams;

public final class LoadContinuation extends ContinuationImpl {

    public LoadParams state;

    public int savedInt;

    public Object result;

    public int label;

    public final RankingPagingSource this0;


    public LoadContinuation(RankingPagingSource rankingPagingSource, ContinuationImpl continuation) {
        super(continuation);
        this0 = rankingPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this0.load(null, this);
    }
}
