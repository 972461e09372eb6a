// App lambda group written from its caller (ContestComposables): kind 0 is the confetti's end callback, which runs the
// action; kinds 2-7 are the dialogs' button contents, whose bodies (labels) the tree does not show, so they compose
// nothing (see README).
package app.contest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickLambdas implements Function2<Object, Object, Unit> {
    private final Function0 action;
    private final int kind;

    public ClickLambdas(Function0 action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        if (kind == 0) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
