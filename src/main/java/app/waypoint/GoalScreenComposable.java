/*
 * Two-argument Compose function that draws one content area of a WaypointSelectGoalActivity with
 * the stored padding. The kind field picks the area: 1 and 2 call GoalsContent, while 0 and any
 * other value call GoalSetsContent. Each call gets the composer passed in and the stored flags.
 */
package app.waypoint;

import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;

public final class GoalScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WaypointSelectGoalActivity activity;
    public final androidx.compose.foundation.layout.PaddingValues modifier;
    public final int flags;

    public GoalScreenComposable(WaypointSelectGoalActivity activity, androidx.compose.foundation.layout.PaddingValues modifier, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        int flags = this.flags;
        androidx.compose.foundation.layout.PaddingValues modifier = this.modifier;
        WaypointSelectGoalActivity activity = this.activity;
        // The first argument is cast to a Composer. The second must be an Integer, because the
        // cast and getClass throw on null or on any other type.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changed).getClass();
        int noFlags = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
        switch (kind) {
            case 0:
                // Bit 0 is forced on before the flags go through f1.t_2.G, so stored flags of 6
                // are passed on as 7 and flags of 1 stay 1.
                activity.GoalSetsContent(modifier, composer, f1.t_2.G(flags | 1));
                return unit;
            case 1:
                activity.GoalsContent(modifier, composer, f1.t_2.G(flags | 1));
                return unit;
            case 2:
                activity.GoalsContent(modifier, composer, f1.t_2.G(flags | 1));
                return unit;
            default:
                activity.GoalSetsContent(modifier, composer, f1.t_2.G(flags | 1));
                return unit;
        }
    }
}
