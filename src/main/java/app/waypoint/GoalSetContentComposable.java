/*
 * Compose function pair that renders the screen for one GoalSetResponse. Kind 0 wraps the content
 * in AppTheme.AppThemeContent and passes a new instance of this class with kind 1 as the themed
 * body. Kind 1, and any value other than 0, shows a ContestScaffold titled with the goal set's
 * title; its close action finishes the activity and its body is a GoalContentLambda of kind 1.
 * Both branches run their body only when O returns true.
 */
package app.waypoint;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import io.swagger.client.model.GoalSetResponse;
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;

public final class GoalSetContentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final GoalSetResponse goalResponse;
    public final WaypointSelectGoalActivity activity;

    public GoalSetContentComposable(GoalSetResponse goalResponse, WaypointSelectGoalActivity activity, int kind) {
        this.kind = kind;
        this.goalResponse = goalResponse;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        boolean fallback = false;
        WaypointSelectGoalActivity activity = this.activity;
        GoalSetResponse goalResponse = this.goalResponse;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int changedFlags = (Integer) changed;
                    int noFlags = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                    // When the low two bits of changedFlags equal 2, O may skip the body. When O
                    // skips, only org.mibevel.R() runs.
                    boolean validFlag = (changedFlags & 3) != 2 ? true : fallback;
                    // Only bit 0 of the changed flags goes to O, together with validFlag. For
                    // changed flags of 2, (2 & 3) is 2, so validFlag is false and bits is 0. For
                    // 7, (7 & 3) is 3, so validFlag is true and bits is 1.
                    int bits = changedFlags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(bits, validFlag)) {
                        AppTheme.AppThemeContent(null,
                                n1.e_2.d(597257228, true,
                                        new GoalSetContentComposable(goalResponse, activity, 1), composerImpl),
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
                    boolean validFlag = (changedFlags & 3) != 2 ? true : fallback;
                    int bits = changedFlags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(bits, validFlag)) {
                        String title = goalResponse.getTitle();
                        // getClass throws NullPointerException when the response has no title, so
                        // the scaffold is never built with a null title.
                        title.getClass();
                        boolean h = composerImpl.h(activity);
                        Object cached = composerImpl.L();
                        // A FinishActivityAction is built and handed to j0 only when h reports
                        // true for the activity or L returned f1.m_2.a. Otherwise the object L
                        // returned is used as the close action.
                        if (h || cached == f1.m_2.a) {
                            cached = new FinishActivityAction(activity, 1);
                            composerImpl.j0(cached);
                        }
                        ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) cached, null, null, null,
                                n1.e_2.d(1905565003, true, new GoalContentLambda(activity, 1), composerImpl),
                                composerImpl, 100663296, 238);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }
}
