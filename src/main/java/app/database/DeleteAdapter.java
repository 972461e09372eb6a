package app.database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Room's delete adapter of an entity, by kind; kind 0 deletes an unseen_way row by its way id. */
public final class DeleteAdapter {
    public final int kind;

    public DeleteAdapter(int kind) {
        this.kind = kind;
    }

    public final void handle(SQLiteConnection connection, Object entity) {
        if (kind != 0) {
            throw new IllegalStateException("No delete statement for kind " + kind);
        }
        SQLiteStatement statement = connection.prepare("DELETE FROM `unseen_way` WHERE `way_id` = ?");
        try {
            statement.bindLong(1, ((UnseenWay) entity).wayId);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
