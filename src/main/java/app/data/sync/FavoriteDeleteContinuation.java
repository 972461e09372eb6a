/*
 * Holds the suspended state of the worker's pushFavoritesToServer call. Two lists, an iterator,
 * two counters and the last result live in public mutable fields between suspensions. On resume,
 * invokeSuspend records the result, marks the state and re-enters pushFavoritesToServer with this
 * object.
 */
package app.data.sync;

import java.util.Iterator;
import java.util.List;

import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteDeleteContinuation extends ContinuationImpl {
    public List favorites;
    public List deleted;
    public final SyncFavoriteLocationsWorker this$0;
    public int state;
    public Object result;
    public Iterator iterator;
    public int index;
    public int count;

    public FavoriteDeleteContinuation(SyncFavoriteLocationsWorker syncFavoriteLocationsWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncFavoriteLocationsWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // The first argument is null and only this continuation is handed over. Whatever the call
        // returns goes back unchanged.
        return this.this$0.pushFavoritesToServer(null, this);
    }
}
