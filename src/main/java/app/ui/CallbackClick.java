package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler remembered by the contest dialogs and buttons: runs its callback. The kind names the call site. */
public final class CallbackClick implements Function0<Unit> {
    private final int kind;
    private final Function0 callback;

    public CallbackClick(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
