/*
 * Holds a RoomDatabase in a single final field, with no other behavior.
 */
package app.offlinemaps;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
    }
}
