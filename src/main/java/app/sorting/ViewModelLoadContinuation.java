/*
 * Holds the suspended state of WaysPagingSource.load, so the load can resume where it left off.
 */
package app.sorting;

import app.coroutines4.ContinuationImpl;

import androidx.paging.PagingSource.LoadParams;

public final class ViewModelLoadContinuation extends ContinuationImpl {
    /**
     * label is the resume point inside load; result keeps the LoadParams across the suspension.
     */
    public int label;
    public Object resultValue;
    public int flags;
    public final WaysPagingSource owner;
    public LoadParams result;

    public ViewModelLoadContinuation(WaysPagingSource waysPagingSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = waysPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Mark the continuation as resumed before re-entering the suspend call.
        this.flags |= Integer.MIN_VALUE;
        // Resuming calls load again with this same continuation, which drives load on from label
        // and the stored fields rather than starting over.
        return this.owner.load(null, this);
    }
}
