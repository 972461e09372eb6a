/*
 * Draws the team details card as a two-argument composable callback that takes a Composer and a
 * changed mask. The four-argument constructor selects mode 0, which checks the mask through the
 * s_2 wrapper and either calls TeamDetailsCard with flags 0 or calls R on the wrapper. The
 * five-argument constructor selects mode 1, which always calls TeamDetailsCard with flags from
 * t_2.G(1). Both modes pass the same captured activity, selected team, contest item and confirmed
 * flag.
 */
package contest.team.ui;

import app.contest2.ContestItem;
import app.contest2.ContestTeamItem;
import androidx.compose.runtime.Composer;
import app.state.s_2;
import app.state.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

public final class ContestTeamMemberAction implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ContestTeamActivity activity;
    /**
     * Selected team, passed second to TeamDetailsCard.
     */
    public final /* synthetic */ ContestTeamItem selection;
    public final /* synthetic */ ContestItem contestTeam;
    public final /* synthetic */ boolean confirmed;

    public /* synthetic */ ContestTeamMemberAction(ContestTeamActivity contestTeamActivity, ContestTeamItem contestTeamItem, ContestItem contestItem, boolean confirmed) {
        this.mode = 0;
        this.activity = contestTeamActivity;
        this.selection = contestTeamItem;
        this.contestTeam = contestItem;
        this.confirmed = confirmed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.mode) {
            case 0:
                s_2 composerImpl = s_2.of(obj);
                // The low bits of the mask feed the check. For example, changed = 6 gives 6 & 1 =
                // 0 as the first argument, and since 6 & 3 = 2, false as the second.
                int changed = ((Integer) obj2).intValue();
                // Skip the content when nothing changed since the last composition
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    ContestTeamScreens.TeamDetailsCard(this.activity, this.selection, this.contestTeam, this.confirmed, composerImpl, 0);
                } else {
                    // On this path the card is not called in this pass.
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = t_2.G(1);
                ContestTeamScreens.TeamDetailsCard(this.activity, this.selection, this.contestTeam, this.confirmed, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The extra int only selects mode 1; its value is not stored.
     */
    public /* synthetic */ ContestTeamMemberAction(ContestTeamActivity contestTeamActivity, ContestTeamItem contestTeamItem, ContestItem contestItem, boolean confirmed, int i) {
        this.mode = 1;
        this.activity = contestTeamActivity;
        this.selection = contestTeamItem;
        this.contestTeam = contestItem;
        this.confirmed = confirmed;
    }
}
