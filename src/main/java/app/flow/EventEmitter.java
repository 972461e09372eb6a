package app.flow;

import hb.y_2;
import lb.c_2;
import lc.b1_2;
import lc.c1_2;

public final class EventEmitter {
    public final b1_2 events = c1_2.b(0, 16, kc.a_2.DROP_OLDEST, 1);

    /**
     * Hands the suspension marker straight back when events.emit suspends; any other result
     * becomes y_2.a.
     */
    public final Object emit(ExitType exitType, c_2 continuation) {
        Object emit = this.events.emit(exitType, continuation);
        if (emit == mb.a_2.COROUTINE_SUSPENDED) {
            return emit;
        }
        return y_2.a;
    }

    public final void tryEmit(ExitType exitType) {
        this.events.a(exitType);
    }
}
