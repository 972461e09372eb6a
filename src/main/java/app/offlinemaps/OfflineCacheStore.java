package app.offlinemaps;

import app.database.ChannelBuffer;

import app.profile.queries.AppDatabase;

public final class OfflineCacheStore {
    public final AppDatabase database;

    public final ChannelBuffer entries;

    public OfflineCacheStore(AppDatabase database) {
        this.database = database;
        // This store's buffer uses 15.
        entries = new ChannelBuffer(15);
    }
}
