/*
 * Pairs a Room database with a ChannelBuffer built from argument 13 and a ChannelAdapter built
 * from argument 5. All three are exposed as final fields.
 */
package app.offlinemaps;

import app.database.ChannelAdapter;
import app.database.ChannelBuffer;

import androidx.room.RoomDatabase;

public final class OfflineMapStore {
    public final RoomDatabase database;

    public final ChannelBuffer entries;

    public final ChannelAdapter tiles;


    public OfflineMapStore(RoomDatabase database) {
        this.database = database;
        entries = new ChannelBuffer(13);
        tiles = new ChannelAdapter(5);
    }
}
