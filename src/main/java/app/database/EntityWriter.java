/*
 * Writes one favorite_location row per call. The kind chosen at construction picks the SQL, then
 * one shared binding sequence fills its parameters in order, and the statement is stepped once and
 * closed.
 */
package app.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.favorite.FavoriteLocation2;

/**
 * Writes one favorite_location row: kind 2 inserts it, kind 3 updates the row with its id, and any
 * other kind deletes that row.
 */
public final class EntityWriter {
    public final int kind;

    public EntityWriter(int kind) {
        this.kind = kind;
    }

    public final void write(SQLiteConnection connection, FavoriteLocation2 entity) {
        String sql;
        switch (kind) {
            case 2:
                // OR ABORT makes a row that conflicts with a constraint fail the step instead of
                // being skipped or replaced.
                sql = "INSERT OR ABORT INTO `favorite_location` (`uuid`,`favorite_name`,`name`,`address`,`longitude`,`latitude`,`sorting`,`is_synced`) VALUES (?,?,?,?,?,?,?,?)";
                break;
            case 3:
                sql = "UPDATE OR ABORT `favorite_location` SET `uuid` = ?,`favorite_name` = ?,`name` = ?,`address` = ?,`longitude` = ?,`latitude` = ?,`sorting` = ?,`is_synced` = ? WHERE `id` = ?";
                break;
            default:
                sql = "DELETE FROM `favorite_location` WHERE `id` = ?";
                break;
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // The running index keeps placeholders aligned. Kind 2 binds parameters 1 to 8, kind 3
            // binds the same eight and then the id as 9, and a delete binds only the id as 1.
            int index = 1;
            if (kind == 2 || kind == 3) {
                bindText(statement, index++, entity.getUuid());
                bindText(statement, index++, entity.getFavoriteName());
                bindText(statement, index++, entity.getName());
                bindText(statement, index++, entity.getAddress());
                statement.bindDouble(index++, entity.getLongitude());
                statement.bindDouble(index++, entity.getLatitude());
                statement.bindLong(index++, entity.getSorting());
                // is_synced is kept as 1 or 0.
                statement.bindLong(index++, entity.isSynced() ? 1L : 0L);
            }
            if (kind != 2) {
                statement.bindLong(index, entity.getId());
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Null strings are bound as SQL NULL rather than passed to bindText.
     */
    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
