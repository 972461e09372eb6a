/*
 * Holds the suspended state of the worker's pushLocalOnlyFavorites call: a list, an iterator, an
 * index and the last result. Resuming stores the result, sets the sign bit of state and calls
 * pushLocalOnlyFavorites again with this object as its continuation.
 */
package app.data.sync;

import java.util.Iterator;
import java.util.List;

import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteListContinuation extends ContinuationImpl {
    public List favorites;
    public final SyncFavoriteLocationsWorker this$0;
    public int state;
    public Object result;
    public Iterator iterator;
    public int index;

    public FavoriteListContinuation(SyncFavoriteLocationsWorker syncFavoriteLocationsWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncFavoriteLocationsWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // The value passed in is null, and the call's result is returned to the resumer unchanged.
        return this.this$0.pushLocalOnlyFavorites(null, this);
    }
}
