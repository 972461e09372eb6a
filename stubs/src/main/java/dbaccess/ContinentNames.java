// Stand-in: Room's DBUtil.performSuspending under an invented name; hands on to androidx.room.util.DBUtil.
package dbaccess;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinentNames {
    private ContinentNames() {}

    public static Object execute(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<? super SQLiteConnection, ?> block, Continuation continuation) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }
}
