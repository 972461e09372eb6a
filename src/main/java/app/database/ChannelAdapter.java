// App class no file holds, written from its callers (OfflineMapStore's tiles, CallbackLambda 5): the update
// statement of the offline download options table, as ChannelBuffer holds the insert statements.
package app.database;

import com.google.gson.Gson;

import org.mibevel.lib.offlinemaps.download.model.OfflineDownloadOptions;

public final class ChannelAdapter {
    public final int kind;

    public ChannelAdapter(int kind) {
        this.kind = kind;
    }

    /** Updates the entity's row with the update statement of this kind (5: OfflineDownloadOptions by uuid). */
    public final void X(androidx.sqlite.SQLiteConnection connection, Object entity) {
        if (kind != 5) {
            throw new IllegalStateException("No update statement for kind " + kind);
        }
        OfflineDownloadOptions options = (OfflineDownloadOptions) entity;
        androidx.sqlite.SQLiteStatement statement = connection.prepare(
                "UPDATE OR ABORT `OfflineDownloadOptions` SET `uuid` = ?,`definition` = ?,`region_name` = ?,`metadata` = ?,`progress` = ? WHERE `uuid` = ?");
        try {
            statement.bindLong(1, options.getUuid());
            if (options.getDefinition() == null) statement.bindNull(2); else statement.bindText(2, new Gson().toJson(options.getDefinition()));
            if (options.getRegionName() == null) statement.bindNull(3); else statement.bindText(3, options.getRegionName());
            if (options.getMetadata() == null) statement.bindNull(4); else statement.bindText(4, options.getMetadata());
            statement.bindLong(5, options.getProgress());
            statement.bindLong(6, options.getUuid());
            statement.step();
        } finally {
            statement.close();
        }
    }
}
