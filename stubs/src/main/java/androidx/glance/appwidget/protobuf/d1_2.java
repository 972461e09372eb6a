// Stand-in: R8-merged statics under a minified name (WorkManager Data.toByteArrayInternalV1, kotlinx awaitClose, the ways table content URI that ApplicationBase sets); hands on to androidx.work and kotlinx.coroutines.
package androidx.glance.appwidget.protobuf;

import androidx.work.Data;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class d1_2 {
    public static android.net.Uri f;

    private d1_2() {}

    /** serializes the data, failing when it exceeds Data.MAX_DATA_BYTES */
    public static byte[] N(Data data) {
        return Data.toByteArrayInternalV1(data);
    }

    /** awaitClose */
    public static Object e(Object scope, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose((ProducerScope<?>) scope, block, continuation);
    }
}
