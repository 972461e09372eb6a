// ContestTeamContent's sheet content (kind 7 of a merged lambda group; no body in the tree), written from its caller:
// the sheet searches the contest's members (the view model's subtitle), so it shows the team members list of the
// contest, as the members screen beside it does (see README).
package composables;

import androidx.compose.runtime.Composer;
import app.contest2.ContestItem;
import contest.team.ui.ContestTeamScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

public final class TeamSheetContentLambda implements Function3<Object, Object, Object, Unit> {
    private final ContestTeamActivity activity;
    private final ContestItem contestItem;

    public TeamSheetContentLambda(int kind, ContestTeamActivity activity, ContestItem contestItem) {
        this.activity = activity;
        this.contestItem = contestItem;
    }

    @Override
    public Unit invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((((Number) changed).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ContestTeamScreens.TeamMembersList(activity, contestItem, false, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
