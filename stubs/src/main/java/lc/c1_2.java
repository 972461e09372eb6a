// Stand-in: minified kotlinx.coroutines.flow factories (MutableStateFlow, MutableSharedFlow$default) and the shared flows' NO_VALUE marker (a); hands on to kotlinx.coroutines.flow.
package lc;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class c1_2 {
    public static final Object a = SharedFlowKt.NO_VALUE;

    private c1_2() {}

    public static <T> MutableStateFlow<T> c(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableSharedFlow b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0 || onBufferOverflow == null) onBufferOverflow = BufferOverflow.SUSPEND;
        // A null overflow falls back to SUSPEND here, whereas the real $default passes an unmasked
        // argument on unchanged.
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
