/*
 * Shows a confirmation dialog for a team action, or builds an array of serial descriptors. The
 * constructor decides what first and second hold, and invoke casts them by variant. Variants 0 to
 * 2 expect an activity and a ContestTeamItem. Any other variant expects a prefix string and a
 * descriptor source.
 */
package contest.team.ui;

import app.contest2.ContestTeamItem;

import app.ui3.NotificationDialogHelper;

import org.mibevel.R;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

import yc.t0_2;

/**
 * Action lambda for team operations.
 *
 * <p>Asks for confirmation before deleting a team, withdrawing a team application or
 * disconnecting from a team. Variant 3 builds serial descriptors named after the given prefix
 * and element names.</p>
 */
public final class TeamActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * The descriptor constructor sets this to 3. The activity constructor stores whatever value it
     * is given.
     */
    public final int variant;
    /**
     * In the dialog branches this is the contest uid given to TeamRefreshRunnable. In the
     * descriptor branch it is the length of the array.
     */
    public final int value;
    public final Object first;
    public final Object second;

    public TeamActionLambda(int value, String first, yc.u_2 second) {
        this.variant = 3;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ContestTeamActivity contestTeamActivity = (ContestTeamActivity) this.first;
                int teamUid = ((ContestTeamItem) this.second).getUid2();
                // Delete uses runnable variant 2, withdraw uses 1 and disconnect uses 0. When run,
                // all three call refreshPage(teamUid, value).
                NotificationDialogHelper.INSTANCE.showConfirmDialog(contestTeamActivity, R.string.ContestsDeleteTeamDialog,
                        new TeamRefreshRunnable(contestTeamActivity, teamUid, this.value, 2));
                break;
            }
            case 1: {
                ContestTeamActivity contestTeamActivity = (ContestTeamActivity) this.first;
                int teamUid = ((ContestTeamItem) this.second).getUid2();
                NotificationDialogHelper.INSTANCE.showConfirmDialog(contestTeamActivity,
                        R.string.ContestsWithdrawTeamApplicationDialog,
                        new TeamRefreshRunnable(contestTeamActivity, teamUid, this.value, 1));
                break;
            }
            case 2: {
                ContestTeamActivity contestTeamActivity = (ContestTeamActivity) this.first;
                int teamUid = ((ContestTeamItem) this.second).getUid2();
                NotificationDialogHelper.INSTANCE.showConfirmDialog(contestTeamActivity,
                        R.string.ContestsDisconnectFromTeamDialog,
                        new TeamRefreshRunnable(contestTeamActivity, teamUid, this.value, 0));
                break;
            }
            default: {
                String prefix = (String) this.first;
                t0_2 spec = (yc.u_2) this.second;
                // size must be non-negative and spec.e must hold at least size names, or this
                // throws. Example: prefix "Team", e = {"A","B"}, size 2 gives objects named
                // "Team.A" and "Team.B", each with no children. Size 0 returns an empty array.
                int size = this.value;
                kotlinx.serialization.descriptors.SerialDescriptor[] descriptors = new kotlinx.serialization.descriptors.SerialDescriptor[size];
                for (int index = 0; index < size; index++) {
                    descriptors[index] = k9.a_2.h(prefix + "." + spec.e[index], kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0]);
                }
                return descriptors;
            }
        }
        // Only the three dialog branches reach this line.
        return hb.y_2.a;
    }

    public TeamActionLambda(ContestTeamActivity activity, ContestTeamItem teamItem, int value, int variant) {
        this.variant = variant;
        this.first = activity;
        this.second = teamItem;
        this.value = value;
    }
}
