// App lambda group under its minified name, written from its caller (ContestComposables' static composable lambdas,
// kinds 20-26: default navigation icon and snackbar host, intro, dialog icon and title, card icon, loading). The tree
// shows none of their bodies, so each composes nothing (see README).
package oh;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final int kind;

    public a_2(byte unused, int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
