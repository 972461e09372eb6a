// Stand-in: R8-merged statics (Compose stringResource/collectAsState/observeAsState, kotlin lazy/listOf/coerceIn/until, kotlinx Channel(capacity)); hands on to the real libraries.
package e8;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;

public final class u_2 {
    private u_2() {}

    /** Channel(capacity) with the default overflow and no undelivered-element handler (mask 6). */
    public static kotlinx.coroutines.channels.Channel<Object> a(int capacity, int mask, Object onUndeliveredElement) {
        // mask and onUndeliveredElement are ignored: overflow is always SUSPEND and no handler is
        // set, whatever the bits say.
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    public static String Y(Composer composer, int id) {
        return context(composer).getResources().getString(id);
    }

    public static String X(int id, Object[] args, Composer composer) {
        return context(composer).getResources().getString(id, args);
    }

    public static <T extends R, R> State<R> S(Flow<? extends T> flow, R initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    public static <T extends R, R> State<R> S(LiveData<T> liveData, R initial, Composer composer, int changed) {
        return LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }

    public static <T> State<T> R(LiveData<T> liveData, Composer composer) {
        return LiveDataAdapterKt.observeAsState(liveData, composer, 0);
    }

    public static <T> Lazy<T> J(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> List<T> N(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> O(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static kotlin.ranges.IntRange c0(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static void a0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static float o(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * Reads only LocalContext, unlike stringResource, which also reads LocalConfiguration so that
     * configuration changes recompose.
     */
    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
