// Stand-in: R8-merged statics (Compose collectAsState, LiveData observeAsState, kotlin listOf); hands on to the real libraries.
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowExtKt {
    private FlowExtKt() {}

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static <T extends R, R> State<R> collectAsStateWithInitial(Flow<? extends T> flow, R initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    // The same for a LiveData (compose-runtime-livedata's observeAsState): the way details' view model keeps LiveData.
    public static <T> State<T> collectAsState(androidx.lifecycle.LiveData<T> liveData, Composer composer) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, composer, 0);
    }

    public static <T extends R, R> State<R> collectAsStateWithInitial(androidx.lifecycle.LiveData<T> liveData, R initial, Composer composer, int changed) {
        return androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(liveData, initial, composer, changed);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
