// Stand-in: Room's SQLiteStatementUtil.getColumnIndexOrThrow under an invented name; hands on to androidx.room.util.SQLiteStatementUtil.
package sqlutil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
    private CursorUtil() {}

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
