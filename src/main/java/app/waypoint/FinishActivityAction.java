/*
 * Finishes the WaypointSelectGoalActivity it was built with and returns the kotlin.Unit value read
 * from hb.y_2.a. GoalTitleComposable builds it with kind 0 and GoalSetContentComposable with kind
 * 1. Both switch branches run the same steps, so either kind closes the screen.
 */
package app.waypoint;

import app.ui.screens.BaseActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;

public final class FinishActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WaypointSelectGoalActivity activity;

    public FinishActivityAction(WaypointSelectGoalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int noFlags = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                    activity.finish();
                    return unit;
                }
            default:
                {
                    int noFlags = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                    activity.finish();
                    return unit;
                }
        }
    }
}
