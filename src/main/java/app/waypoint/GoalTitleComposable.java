/*
 * Compose function pair for the destination-goal selection screen of a WaypointSelectGoalActivity.
 * Kind 0 runs AppTheme.AppThemeContent with a kind 1 instance of this class as its body. Kind 1,
 * and any value other than 0, builds a ContestScaffold titled with the SelectDestinationGoals
 * string, with a FinishActivityAction of kind 0 as its close action and a GoalContentLambda of
 * kind 0 as its content. It follows the same steps as GoalSetContentComposable, which takes its
 * title from a GoalSetResponse instead of a string resource.
 */
package app.waypoint;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import org.mibevel.R;
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;

public final class GoalTitleComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WaypointSelectGoalActivity activity;

    public GoalTitleComposable(WaypointSelectGoalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        WaypointSelectGoalActivity activity = this.activity;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int changedFlags = (Integer) changed;
                    int noFlags = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                    // When the low two bits equal 2, O may skip recomposition. When O skips, only
                    // org.mibevel.R() runs.
                    boolean validFlag = (changedFlags & 3) != 2 ? true : fallback;
                    // With changed flags of 3, (3 & 3) is 3, so O gets bits 1 and validFlag true.
                    // With 6, (6 & 3) is 2, so O gets bits 0 and validFlag false.
                    int bits = changedFlags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(bits, validFlag)) {
                        AppTheme.AppThemeContent(null,
                                n1.e_2.d(-1445601912, true,
                                        new GoalTitleComposable(activity, 1), composerImpl),
                                composerImpl, 48);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int changedFlags = (Integer) changed;
                    int noFlags = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                    // This is the same test as in the kind 0 branch, written without the fallback
                    // local, which holds false there as well.
                    boolean validFlag = (changedFlags & 3) != 2;
                    int bits = changedFlags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(bits, validFlag)) {
                        String title = e8.u_2.Y(composerImpl, R.string.SelectDestinationGoals);
                        boolean h = composerImpl.h(activity);
                        Object cached = composerImpl.L();
                        // A new FinishActivityAction of kind 0 replaces the value from L and goes
                        // to j0 when h is true for the activity or L gave f1.m_2.a. Otherwise the
                        // object from L is passed to the scaffold.
                        if (h || cached == f1.m_2.a) {
                            cached = new FinishActivityAction(activity, 0);
                            composerImpl.j0(cached);
                        }
                        ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) cached, null, null, null,
                                n1.e_2.d(1176089927, true, new GoalContentLambda(activity, 0), composerImpl),
                                composerImpl, 100663296, 238);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }
}
