/*
 * Both kinds handle the flags identically and differ only in the activity method they call, so any
 * change to the flag logic has to be made in both branches. The padding is checked for change only
 * when the caller left bits 1 and 2 clear. ComposerImpl.shouldExecute then decides whether the
 * callee runs or the group is skipped.
 */
package app.waypoint;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.state.ComposerImpl;
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;

/**
 * Composable body for the goal screen. Kind 0 draws GoalContent and any other kind draws
 * GoalSetContent, the goal set's goals, both with the same padding provider.
 */
public final class GoalContentLambda implements Function3 {
    public final WaypointSelectGoalActivity activity;
    public final int kind;

    public GoalContentLambda(WaypointSelectGoalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind0 = kind;
        Object result0 = Unit.INSTANCE;
        WaypointSelectGoalActivity activity0 = activity;
        PaddingValues paddingProvider0 = (PaddingValues) a;
        Composer composer0 = (Composer) b;
        int flags0 = (Integer) c;
        switch (kind0) {
            case 0:
                int noFlags0 = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                int f0 = flags0;
                // For example, flags 0 with changed padding becomes 4, and 4 & 19 is not 18, so
                // the content runs. Flags 16 with unchanged padding becomes 18, and the test gives
                // false.
                if ((flags0 & 6) == 0) {
                    f0 |= (ComposerImpl.of(composer0)).changed(paddingProvider0) ? 4 : 2;
                }
                boolean vb0 = (f0 & 19) != 18;
                int sb0 = f0 & 1;
                ComposerImpl impl0 = ComposerImpl.of(composer0);
                boolean cd0 = impl0.shouldExecute(sb0, vb0);
                if (cd0) {
                    // Masking with 14 passes on only bits 1 to 3, so the padding change
                    // information reaches the callee without the other bits of this call.
                    activity0.GoalContent(paddingProvider0, impl0, f0 & 14);
                } else {
                    impl0.skipToGroupEnd();
                }
                return result0;
            default:
                int noFlags1 = WaypointSelectGoalActivity.GOAL_NO_FLAGS;
                int f1 = flags0;
                if ((flags0 & 6) == 0) {
                    f1 |= (ComposerImpl.of(composer0)).changed(paddingProvider0) ? 4 : 2;
                }
                boolean vb1 = (f1 & 19) != 18;
                int sb1 = f1 & 1;
                ComposerImpl impl1 = ComposerImpl.of(composer0);
                boolean cd1 = impl1.shouldExecute(sb1, vb1);
                if (cd1) {
                    activity0.GoalSetContent(paddingProvider0, impl1, f1 & 14);
                } else {
                    impl1.skipToGroupEnd();
                }
                return result0;
        }
    }
}
