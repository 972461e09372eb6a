// Stand-in: the app's app.compose.CollectAsState.collect(flow, composer), handed on to SnapshotStateKt.collectAsState.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class CollectAsState {
    public static <T> State<T> collect(StateFlow<? extends T> flow, Composer c) {
        return SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
    }
}
