package app.offlinemaps;

import app.database.ChannelAdapter;
import app.database.ChannelBuffer;

import app.profile.queries.AppDatabase;

public final class OfflineMapStore {
    public final AppDatabase database;

    public final ChannelBuffer entries;

    public final ChannelAdapter tiles;


    public OfflineMapStore(AppDatabase database) {
        this.database = database;
        entries = new ChannelBuffer(13);
        // entries and tiles get separate numbers, 13 and 5.
        tiles = new ChannelAdapter(5);
    }
}
