/*
 * Names a database, toggles write-ahead logging and gives writable access.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getWritableDatabase();
}
