// Stand-in: R8-merged statics (Room column lookup); hands on to androidx.room.util.SQLiteStatementUtil.
package vb;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class a_2 {
    private a_2() {}

    public static int v(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
