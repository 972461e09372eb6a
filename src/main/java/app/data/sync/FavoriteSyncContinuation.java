/*
 * Holds the suspended state of the worker's syncFavorites call: a list of locations, a first-run
 * flag and the last result. Resuming stores the result, sets the sign bit of state and calls
 * syncFavorites again with this continuation as its only argument.
 */
package app.data.sync;

import java.util.List;

import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteSyncContinuation extends ContinuationImpl {
    public final SyncFavoriteLocationsWorker this$0;
    public int state;
    public Object result;
    public List locations;
    public boolean isFirstRun;

    public FavoriteSyncContinuation(SyncFavoriteLocationsWorker syncFavoriteLocationsWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncFavoriteLocationsWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.syncFavorites(this);
    }
}
