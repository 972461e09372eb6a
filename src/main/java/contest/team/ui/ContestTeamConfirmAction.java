/*
 * Renders the team members list for the contest team screen as a two-argument composable callback:
 * the first argument is the Composer, and the second is an Integer that is only unboxed. Mode 0,
 * mode 1 and any other mode make the same call to ContestTeamScreens.TeamMembersList with the
 * captured activity, contest item, confirmed flag, modifier and teamId, passing t_2.G(385) as its
 * flags argument.
 */
package contest.team.ui;

import app.contest2.ContestItem;
import androidx.compose.runtime.Composer;
import app.state.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;
import androidx.compose.ui.Modifier;

public final class ContestTeamConfirmAction implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ContestTeamActivity activity;
    public final /* synthetic */ ContestItem contestTeam;
    public final /* synthetic */ boolean confirmed;
    /**
     * Modifier handed unchanged to TeamMembersList as its fourth argument.
     */
    public final /* synthetic */ Modifier teamData;
    /**
     * Set from the constructor's i2 argument and passed last to TeamMembersList.
     */
    public final /* synthetic */ int teamId;

    public /* synthetic */ ContestTeamConfirmAction(ContestTeamActivity contestTeamActivity, ContestItem contestItem, boolean confirmed, Modifier teamData, int i, int i2, int mode) {
        this.mode = mode;
        this.activity = contestTeamActivity;
        this.contestTeam = contestItem;
        this.confirmed = confirmed;
        this.teamData = teamData;
        this.teamId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = t_2.G(385);
                // Argument order matters: the composer comes fifth, the flags sixth and teamId
                // last.
                ContestTeamScreens.TeamMembersList(this.activity, this.contestTeam, this.confirmed, this.teamData, composer, updateChangedFlags, this.teamId);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = t_2.G(385);
                ContestTeamScreens.TeamMembersList(this.activity, this.contestTeam, this.confirmed, this.teamData, composer2, updateChangedFlags2, this.teamId);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = t_2.G(385);
                ContestTeamScreens.TeamMembersList(this.activity, this.contestTeam, this.confirmed, this.teamData, composer3, updateChangedFlags3, this.teamId);
                break;
        }
        return Unit.INSTANCE;
    }
}
