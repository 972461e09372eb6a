package app.database;

public final class GpsCache {
    public final int kind;

    public GpsCache(int kind) {
        this.kind = kind;
    }

    /** Room's update-or-delete adapter of kind 1 (the user profile): no caller in the tree shows which, so it has no statement. */
    public final void handle(androidx.sqlite.SQLiteConnection connection, Object entity) {
        throw new IllegalStateException("No statement for kind " + kind);
    }
}
