/*
 * Data access for the unseen_way table in a RoomDatabase. insert and clearAll hand their work to
 * DBUtil.performSuspending, marked as not read-only and run in a transaction. When that call
 * suspends, it returns COROUTINE_SUSPENDED and the same marker is passed back so the caller
 * suspends too. The inserter and deleter are used by the DatabaseAction that insert creates with
 * this repository.
 */
package app.database;

import app.ui.SwitchLambda;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnseenWayRepository implements UnseenWayDao {
    public final RoomDatabase database;
    public final ChannelBuffer inserter;
    public final DeleteAdapter deleter;

    public UnseenWayRepository(RoomDatabase database) {
        this.database = database;
        this.inserter = new ChannelBuffer(0);
        this.deleter = new DeleteAdapter(0);
    }

    public final Object insert(UnseenWay unseenWay, Continuation continuation) {
        RoomDatabase database = this.database;
        DatabaseAction action = new DatabaseAction(this, unseenWay, 0);
        Object transactionResult = DBUtil.performSuspending(database, false, true, action, continuation);
        // Any result that is not the suspension marker is replaced by Unit, so callers never see a
        // value from the insert.
        return transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? transactionResult : Unit.INSTANCE;
    }

    /** The number of unseen ways, updated whenever the unseen_way table changes. */
    public final androidx.lifecycle.LiveData<Integer> getWaysUnseenLiveData() {
        return database.getInvalidationTracker().createLiveData(new String[]{"unseen_way"}, false, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Integer>) new SwitchLambda(13));
    }

    public final Object clearAll(Continuation continuation) {
        RoomDatabase database = this.database;
        SwitchLambda switchLambda = new SwitchLambda(15);
        Object transactionResult = DBUtil.performSuspending(database, false, true, switchLambda, continuation);
        // Same pattern as insert: the transaction body comes from SwitchLambda(15), and only the
        // suspension marker or Unit is returned.
        return transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? transactionResult : Unit.INSTANCE;
    }
}
