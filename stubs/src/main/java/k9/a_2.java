// Stand-in: R8-merged statics (Compose collectAsState, activity-compose BackHandler, serialization buildSerialDescriptor, Long.toString radix); hands on to the real libraries.
package k9;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class a_2 {
    private a_2() {}

    public static <T> State<T> m(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static <T extends R, R> State<R> k(Flow<? extends T> flow, R initial, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }

    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static String U(int radix, long value) {
        return Long.toString(value, radix);
    }

    /**
     * The builder lambda adds nothing, so each descriptor built here has no elements or
     * annotations, unlike buildSerialDescriptor given a caller's builder.
     */
    public static SerialDescriptor h(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
