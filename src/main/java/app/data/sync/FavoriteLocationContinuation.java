/*
 * Holds the suspended state of the worker's mergeRemoteFavorites call: the current
 * FavoriteLocation, an iterator, index and count, and the last result. Each resume records the
 * result, flags state and re-enters mergeRemoteFavorites with this continuation.
 */
package app.data.sync;

import io.swagger.client.model.FavoriteLocation;

import java.util.Iterator;

import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteLocationContinuation extends ContinuationImpl {
    public final SyncFavoriteLocationsWorker this$0;
    public FavoriteLocation location;
    public int state;
    public Object result;
    public Iterator iterator;
    public int index;
    public int count;

    public FavoriteLocationContinuation(SyncFavoriteLocationsWorker syncFavoriteLocationsWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncFavoriteLocationsWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // A null first argument is passed alongside this object, and the call's return value is
        // handed straight back.
        return this.this$0.mergeRemoteFavorites(null, this);
    }
}
