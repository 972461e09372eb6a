/*
 * Draws the last destinations screen. Kind 0 wraps a new kind 1 instance in AppThemeContent. Kind
 * 1 builds ContestScaffold with a localized title, a cached DispatchedAction as its function
 * argument and a ScreenLambda as content. Both kinds skip their group through skipToGroupEnd when
 * ComposerImpl.shouldExecute returns false.
 */
package app.waypoint;

import api.ArrayListFactory;
import app.composable.ComposableLambdas;
import app.contest.ui.ContestComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.spacing.AppTheme;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.ui.DispatchedAction;
import app.ui.ScreenLambda;
import org.mibevel.R;
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity;

public final class LastDestinationsContentLambda implements Function2 {
    public final WaypointSelectLastActivity activity;
    public final int kind;

    public LastDestinationsContentLambda(WaypointSelectLastActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind0 = kind;
        Object result0 = Unit.INSTANCE;
        WaypointSelectLastActivity activity0 = activity;
        switch (kind0) {
            case 0:
                Composer composer0 = (Composer) a;
                int flags0 = (Integer) b;
                int DEFAULT_STATE0 = WaypointSelectLastActivity.DEFAULT_STATE;
                // Mask 3 keeps bits 0 and 1, and only the value 2 makes vb0 false: flags 2 gives
                // false and flags 3 gives true.
                boolean vb0 = (flags0 & 3) != 2;
                int sb0 = flags0 & 1;
                ComposerImpl impl0 = ComposerImpl.of(composer0);
                boolean cd0 = impl0.shouldExecute(sb0, vb0);
                if (cd0) {
                    LastDestinationsContentLambda lambda0 = new LastDestinationsContentLambda(activity0, 1);
                    AppTheme.AppThemeContent(null, ComposableLambdas.composableLambda(-67669370, true, lambda0, impl0), impl0, 48);
                } else {
                    impl0.skipToGroupEnd();
                }
                return result0;
            default:
                Composer composer1 = (Composer) a;
                int flags1 = (Integer) b;
                int DEFAULT_STATE1 = WaypointSelectLastActivity.DEFAULT_STATE;
                boolean vb1 = (flags1 & 3) != 2;
                int sb1 = flags1 & 1;
                ComposerImpl impl1 = ComposerImpl.of(composer1);
                boolean cd1 = impl1.shouldExecute(sb1, vb1);
                if (cd1) {
                    String str0 = ArrayListFactory.stringResource(impl1, R.string.SelectDestinationLastDestinations);
                    // The action is remembered in the composer slot. It is rebuilt only when the
                    // activity instance changed or the slot still holds the ComposerEmpty
                    // sentinel, so recomposition reuses one DispatchedAction.
                    boolean changed0 = impl1.changedInstance(activity0);
                    Object action0 = impl1.rememberedValue();
                    if (changed0 || action0 == ComposerEmpty.INSTANCE) {
                        action0 = new DispatchedAction(activity0, 10);
                        impl1.updateRememberedValue(action0);
                    }
                    // Unlike the action, the ScreenLambda is created anew on every run of this
                    // branch before composableLambda wraps it.
                    ScreenLambda content0 = new ScreenLambda(activity0, 4);
                    // Besides the title, only the fifth and ninth arguments carry values; the rest
                    // are null or 0L.
                    ContestComposables.ContestScaffold(str0, null, 0L, null, (Function0) action0, null, null, null,
                            ComposableLambdas.composableLambda(571090663, true, content0, impl1), impl1, 100663296, 238);
                } else {
                    impl1.skipToGroupEnd();
                }
                return result0;
        }
    }
}
