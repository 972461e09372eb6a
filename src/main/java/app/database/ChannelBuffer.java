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
}
