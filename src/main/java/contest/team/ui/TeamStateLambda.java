/*
 * Calls TeamActionButtons again with the activity, team item, contest uid and modifier captured at
 * construction. Both branches make the same call, so variant does not change the result.
 */
package contest.team.ui;

import app.contest2.ContestTeamItem;

import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

/**
 * Lambda that renders the team action buttons as a composable.
 */
public final class TeamStateLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ContestTeamActivity activity;
    public final ContestTeamItem teamItem;
    public final int contestUid;
    public final androidx.compose.ui.Modifier modifier;

    public TeamStateLambda(ContestTeamActivity activity, ContestTeamItem teamItem, int contestUid,
            androidx.compose.ui.Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.teamItem = teamItem;
        this.contestUid = contestUid;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is only cast and unboxed, so null or a non-Integer fails here.
                // G(1) is passed in its place.
                int changed = f1.t_2.G(1);
                ContestTeamScreens.TeamActionButtons(activity, this.teamItem, contestUid, modifier, composer, changed);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.t_2.G(1);
                // Identical to variant 0, including the G(1) mask.
                ContestTeamScreens.TeamActionButtons(activity, this.teamItem, contestUid, modifier, composer, changed);
                break;
            }
        }
        return hb.y_2.a;
    }
}
