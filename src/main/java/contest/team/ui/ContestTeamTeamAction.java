/*
 * Two-argument composable callback for the selected team: mode 0 draws TeamAvatar, and any other
 * mode draws TeamMessagesSection. Both take the Composer from the first argument, only unbox the
 * second as an Integer, and pass flags from t_2.G(1) along with the captured activity, selected
 * team and contest item.
 */
package contest.team.ui;

import app.contest2.ContestItem;
import app.contest2.ContestTeamItem;
import androidx.compose.runtime.Composer;
import app.state.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

public final class ContestTeamTeamAction implements Function2 {
    /**
     * 0 selects the avatar; every other value selects the messages section.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ ContestTeamActivity activity;
    public final /* synthetic */ ContestTeamItem selection;
    public final /* synthetic */ ContestItem contestTeam;

    public /* synthetic */ ContestTeamTeamAction(ContestTeamActivity contestTeamActivity, ContestTeamItem contestTeamItem, ContestItem contestItem, int i, int mode) {
        this.mode = mode;
        this.activity = contestTeamActivity;
        this.selection = contestTeamItem;
        this.contestTeam = contestItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = t_2.G(1);
                ContestTeamScreens.TeamAvatar(this.activity, this.selection, this.contestTeam, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = t_2.G(1);
                ContestTeamScreens.TeamMessagesSection(this.activity, this.selection, this.contestTeam, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

}
