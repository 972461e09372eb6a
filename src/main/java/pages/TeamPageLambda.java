// App lambda group written from its caller (ContestTeamScreens' static composable lambdas, kinds 21-29: team sheet header, title, icon, list header and empty states, members empty, loading and error contents). The tree shows none of its bodies: the teams
// list's header (27, the one with a text of its own in the app's strings) asks to choose a team; the others, unused or with no text, compose nothing (see README).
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
        if (kind == 27) {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
            app.ui.pd_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(org.mibevel.R.string.ContestsChooseTeam, c, 0),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
