// Stand-in: the app's flows.StateFlowCollector.collectAsState(flow, composer), handed on to SnapshotStateKt.collectAsState.
package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowCollector {
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer c) {
        return SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c, 0, 0);
    }
}
