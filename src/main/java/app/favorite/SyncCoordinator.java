/*
 * Runs favorite-location database work on the shared RoomDatabase through Room's suspending
 * helper, and passes the same database to its FavoriteLocationDao base. dispatchWith wraps the
 * location in a SyncDispatchAction of kind 0, so the write lands in secondaryBuffer. runUntilDone
 * runs a fixed MultiCaseInvoker block instead.
 */
package app.favorite;

import androidx.room.util.DBUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines4.ContinuationImpl;

import app.database.EntityWriter;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import app.state.MultiCaseInvoker;

public final class SyncCoordinator extends FavoriteLocationDao {
    public final RoomDatabase scope;
    public final EntityWriter jobQueue;
    public final EntityWriter primaryBuffer;
    public final EntityWriter secondaryBuffer;

    public SyncCoordinator(RoomDatabase database) {
        super(database);
        this.scope = database;
        this.jobQueue = new EntityWriter(4);
        this.primaryBuffer = new EntityWriter(2);
        this.secondaryBuffer = new EntityWriter(3);
    }

    public final Object runUntilDone(ContinuationImpl continuationImpl) {
        // Flags are read-only true and transaction false, the reverse of dispatchWith.
        return DBUtil.performSuspending(this.scope, true, false, new MultiCaseInvoker(27), continuationImpl);
    }

    public final Object dispatchWith(FavoriteLocation2 favoriteLocation2, ContinuationImpl continuationImpl) {
        // Runs as a write inside a transaction. The block's value is dropped, so callers get
        // either the suspension marker or Unit.
        Object result = DBUtil.performSuspending(this.scope, false, true, new SyncDispatchAction(this, favoriteLocation2, 0), continuationImpl);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
