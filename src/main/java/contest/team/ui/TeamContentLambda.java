/*
 * Composes one part of the team screens, chosen by variant, and returns Unit. Variants 0 and 3
 * draw the team screen and variant 2 draws the members screen. Variant 1 draws a scaffold titled
 * with the current-team string, whose top bar action and body come from TeamLayoutLambda variants
 * 1 and 2. Variant 4 and any other value draw an icon button. Click handlers are
 * ContestTeamCommandAction objects kept in composer slots. They are rebuilt only when h reports a
 * change in the activity or the slot read equals empty.
 */
package contest.team.ui;

import app.ui.z8_2;

import app.contest.ui.ContestComposables;

import org.mibevel.R;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

/**
 * Composable lambda for the team screens.
 *
 * <p>Renders the screen bodies, the current team scaffold and the top bar icon buttons.</p>
 */
public final class TeamContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ContestTeamActivity activity;

    public TeamContentLambda(ContestTeamActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A slot read equal to empty makes a branch build a new handler and hand it to j0, just as
        // a changed activity does.
        java.lang.Object empty = f1.m_2.a;
        kotlin.Unit unit = hb.y_2.a;
        ContestTeamActivity contestTeamActivity = this.activity;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                int defaultIndex = ContestTeamActivity.$stable;
                // Only the two low bits of the mask are tested. intValue 2 gives false, while 0, 1
                // or 3 give true. This flag and bit 0 decide between composing the content and
                // calling R.
                boolean changed = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    ContestTeamScreens.ContestTeamScreen(contestTeamActivity, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    String stringResource = e8.u_2.Y(composerImpl, R.string.ContestsCurrentTeam);
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object obj3 = composerImpl.L();
                    // The cached handler is reused across recompositions while the same activity
                    // is captured. That keeps the Function0 given to the scaffold the same object.
                    if (activityChanged || obj3 == empty) {
                        obj3 = new ContestTeamCommandAction(contestTeamActivity, 1);
                        composerImpl.j0(obj3);
                    }
                    // The scaffold's click runs command 1. TeamLayoutLambda 1 supplies the top bar
                    // button (command 9) and TeamLayoutLambda 2 supplies the body.
                    ContestComposables.ContestScaffold(stringResource, null, 0L, null, (kotlin.jvm.functions.Function0) obj3,
                            n1.e_2.d(834445053, true, new TeamLayoutLambda(contestTeamActivity, 1), composerImpl), null,
                            null, n1.e_2.d(637879451, true, new TeamLayoutLambda(contestTeamActivity, 2), composerImpl),
                            composerImpl, 100859904, 206);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ContestTeamScreens.ContestTeamMembersScreen(contestTeamActivity, composer, f1.t_2.G(1));
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ContestTeamScreens.ContestTeamScreen(contestTeamActivity, composer, f1.t_2.G(1));
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object obj4 = composerImpl.L();
                    if (activityChanged || obj4 == empty) {
                        obj4 = new ContestTeamCommandAction(contestTeamActivity, 4);
                        composerImpl.j0(obj4);
                    }
                    // This is the avatar icon with command 4. The default branch below makes the
                    // same call with command 3 and the icon content, and it also serves the
                    // variant 5 built by TeamScreenLambda.
                    z8_2.e((kotlin.jvm.functions.Function0) obj4, null, false, null, null, ContestTeamScreens.teamAvatarLambda, composerImpl,
                            1572864, 62);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                f1.s_2 composerImpl = f1.s_2.of(composer);
                if (composerImpl.O(intValue & 1, changed)) {
                    boolean activityChanged = composerImpl.h(contestTeamActivity);
                    Object obj5 = composerImpl.L();
                    if (activityChanged || obj5 == empty) {
                        obj5 = new ContestTeamCommandAction(contestTeamActivity, 3);
                        composerImpl.j0(obj5);
                    }
                    z8_2.e((kotlin.jvm.functions.Function0) obj5, null, false, null, null, ContestTeamScreens.teamIconButtonContent,
                            composerImpl, 1572864, 62);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
        }
    }

    /**
     * The middle int is not kept; only the activity and variant are stored.
     */
    public TeamContentLambda(ContestTeamActivity activity, int i, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
