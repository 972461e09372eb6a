package app.database;

public final class ChannelBuffer {
    public final int kind;

    public ChannelBuffer(int kind) {
        this.kind = kind;
    }

    /** Inserts the entity with the insert statement of this kind; kind 0 is unseen_way. */
    public final void insert(androidx.sqlite.SQLiteConnection connection, Object entity) {
        if (kind != 0) {
            throw new IllegalStateException("No insert statement for kind " + kind);
        }
        androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `unseen_way` (`way_id`) VALUES (?)");
        try {
            statement.bindLong(1, ((UnseenWay) entity).wayId);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Binds the entity to this kind's insert statement (13: OfflineDownloadOptions, in the column order
     * of CallbackLambda 4's INSERT: uuid, definition as JSON, region_name, metadata, progress, as ChannelAdapter binds them).
     */
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        if (kind != 13) {
            throw new IllegalStateException("No insert binding for kind " + kind);
        }
        org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions options = (org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions) entity;
        statement.bindLong(1, options.getUuid());
        if (options.getDefinition() == null) statement.bindNull(2); else statement.bindText(2, new com.google.gson.Gson().toJson(options.getDefinition()));
        if (options.getRegionName() == null) statement.bindNull(3); else statement.bindText(3, options.getRegionName());
        if (options.getMetadata() == null) statement.bindNull(4); else statement.bindText(4, options.getMetadata());
        statement.bindLong(5, options.getProgress());
    }
}
