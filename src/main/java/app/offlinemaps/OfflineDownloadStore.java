/*
 * Pairs a Room database with a ChannelBuffer built from the fixed argument 12, and exposes both as
 * final fields.
 */
package app.offlinemaps;

import app.database.ChannelBuffer;

import androidx.room.RoomDatabase;

public final class OfflineDownloadStore {
    public final RoomDatabase database;

    public final ChannelBuffer entries;


    public OfflineDownloadStore(RoomDatabase database) {
        this.database = database;
        entries = new ChannelBuffer(12);
    }
}
