// App lambda group written from its caller (ContestTeamScreens' static team section content, kind 0). The tree shows none of its bodies, so each kind composes
// nothing (see README).
package contest.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TeamSectionLambda implements Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final int kind;

    public TeamSectionLambda(int kind) {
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
