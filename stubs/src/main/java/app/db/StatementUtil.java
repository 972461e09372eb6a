// Stand-in: Room's SQLiteStatementUtil.getColumnIndexOrThrow under an invented name; hands on to androidx.room.util.SQLiteStatementUtil.
package app.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class StatementUtil {
    private StatementUtil() {}

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
