/*
 * Pairs a Room database with a ChannelBuffer built from argument 14, and offers a suspending call
 * that empties the selectedgridtile table by running OfflineMapsQueryFunction with id 6.
 */
package app.offlinemaps;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines4.ContinuationImpl;
import app.database.ChannelBuffer;

import androidx.room.RoomDatabase;

import dbaccess.ContinentNames;

import kotlin.Unit;

public final class SelectedTileStore {
    public final RoomDatabase database;

    public final ChannelBuffer entries;

    public SelectedTileStore(RoomDatabase database) {
        this.database = database;
        entries = new ChannelBuffer(14);
    }

    public final Object clearSelectedGridTiles(ContinuationImpl completion) {
        OfflineMapsQueryFunction task = new OfflineMapsQueryFunction(6);
        // COROUTINE_SUSPENDED has to be handed back unchanged so the caller suspends; any other
        // result means the delete finished and is replaced by Unit.
        Object result = ContinentNames.execute(database, false, true, task, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
