// Stand-in: R8-merged statics (Room changed rows, WorkManager state int, intercepted, closeFinally, Coil's toImmutableMap); hands on to the libraries.
package ud;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b_2 {
    private b_2() {}

    public static int D(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int Z(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    public static <T> Continuation<T> M(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void n(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <K, V> java.util.Map<K, V> c0(java.util.Map<? extends K, ? extends V> map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<K, V>(map));
    }
}
