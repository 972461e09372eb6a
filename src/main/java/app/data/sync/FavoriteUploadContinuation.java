/*
 * Holds the suspended state of the worker's hasDifferences call: one FavoriteLocation, an
 * iterator, an index and the last result. Each resume stores the result, flags the state and calls
 * hasDifferences again with two null arguments and this continuation.
 */
package app.data.sync;

import io.swagger.client.model.FavoriteLocation;

import java.util.Iterator;

import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteUploadContinuation extends ContinuationImpl {
    public final SyncFavoriteLocationsWorker this$0;
    public FavoriteLocation location;
    public int state;
    public Object result;
    public Iterator iterator;
    public int index;

    public FavoriteUploadContinuation(SyncFavoriteLocationsWorker syncFavoriteLocationsWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncFavoriteLocationsWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Whatever hasDifferences returns, including a suspension result, goes back to the resumer
        // unchanged.
        return this.this$0.hasDifferences(null, null, this);
    }
}
