/*
 * Binds values or null to indexed parameters; bindDouble takes the value before the index.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void clearBindings();
}
