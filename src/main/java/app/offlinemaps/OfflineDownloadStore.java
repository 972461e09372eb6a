package app.offlinemaps;

import app.database.ChannelBuffer;

import app.profile.queries.AppDatabase;

public final class OfflineDownloadStore {
    public final AppDatabase database;

    public final ChannelBuffer entries;


    public OfflineDownloadStore(AppDatabase database) {
        this.database = database;
        // Each store passes its own buffer number, and this one uses 12.
        entries = new ChannelBuffer(12);
    }
}
