/*
 * Publishes ExitType values to a shared flow that collectors read through events; emit may suspend
 * via the continuation, while tryEmit pushes without suspending.
 */
package app.flow;

import hb.y_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import lc.c1_2;

public final class EventEmitter {
    public final SharedFlow events = c1_2.b(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, 1);

    public final Object emit(ExitType exitType, Continuation continuation) {
        Object emit = ((MutableSharedFlow) this.events).emit(exitType, continuation);
        // The suspension marker must be returned unchanged so the caller suspends too; otherwise a
        // completion value is returned.
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return y_2.a;
    }

    public final void tryEmit(ExitType exitType) {
        ((MutableSharedFlow) this.events).tryEmit(exitType);
    }
}
