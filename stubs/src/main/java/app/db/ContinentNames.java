// Stand-in: Room's DBUtil.performBlocking under an invented name; hands on to androidx.room.util.DBUtil.
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class ContinentNames {
    private ContinentNames() {}

    public static Object performBlocking(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<? super SQLiteConnection, ?> block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }
}
