// App lambda group written from its caller (ContestTeamScreens' static composable lambdas, kinds 21-29: team sheet header, title, icon, list header and empty states, members empty, loading and error contents). The tree shows none of its bodies, so each kind composes
// nothing (see README).
package pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TeamPageLambda implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final int kind;

    public TeamPageLambda(int kind) {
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
