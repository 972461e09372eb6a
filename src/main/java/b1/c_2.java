// App lambda group under its minified name, written from its callers (ContestComposables' static composable lambdas,
// kinds 19-29: top-bar actions, recording prompt buttons, button and dialog contents; InfoLinks, kind 16). The tree
// shows none of their bodies, so each composes nothing (see README). Kotlin reads a lambda's arity from
// FunctionBase: the top-bar actions and the button contents (19-26) take a RowScope, the others none.
package b1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class c_2 implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit>, FunctionBase<Unit> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return kind >= 19 && kind <= 26 ? 3 : 2;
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
