// Stand-in: Room's SQLiteStatementUtil.getColumnIndexOrThrow under an invented name; hands on to androidx.room.util.SQLiteStatementUtil.
package util;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
    private CursorUtil() {}

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
