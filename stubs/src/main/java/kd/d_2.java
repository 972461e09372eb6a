// Stand-in: R8-merged statics (Room DBUtil perform*/getCoroutineContext, SQLite.execSQL, Glance's Box); hands on to androidx.room, androidx.sqlite and Glance.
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

    /** Glance's Box (the heatmap widget's image with the logo over it). */
    public static void b(androidx.glance.GlanceModifier modifier, androidx.glance.layout.Alignment alignment, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.glance.layout.BoxKt.Box(modifier, alignment, content, app.state.ComposerImpl.unwrap(composer), changed, 0);
    }
}
