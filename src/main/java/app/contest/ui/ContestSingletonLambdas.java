// App lambda group written from its caller (ContestComposables' static composable lambdas 0-3: ranking header and
// footer, empty list, error content). The tree shows none of their bodies, so each composes nothing (see README).
package app.contest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContestSingletonLambdas implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final int kind;

    public ContestSingletonLambdas(int kind) {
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
