// Stand-in: R8-merged statics (Room DBUtil perform*/getCoroutineContext, SQLite.execSQL); hands on to androidx.room and androidx.sqlite.
package kd;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {}

    public static <R> R B(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    public static <R> Object C(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block, Continuation<? super R> continuation) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    public static Object x(RoomDatabase db, boolean inTransaction, Continuation<? super CoroutineContext> continuation) {
        return DBUtil.getCoroutineContext(db, inTransaction, continuation);
    }

    public static void s(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
