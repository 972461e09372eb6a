/*
 * Supplies the composable bodies for WaypointSearchActivity, chosen by kind and called with a
 * Composer and change flags. Kind 0 wraps the screen in AppThemeContent, whose content is a new
 * instance of this class with kind 4; that kind falls to the default branch and draws
 * WaypointSearchScreen. Kind 1 redraws the screen with freshly built changed flags. Kind 2 renders
 * a goal card from the view model's hint. Kind 3 draws a Divider whose click action is remembered
 * per activity. Every kind except 1 skips its work when the composer allows it.
 */
package app.waypoint;

import app.composition.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.ComposableHelpersKt;
import app.ui.DividerComponent;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;
import app.state.ScopeDispatcher;


import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchContent implements Function2 {
    public final WaypointSearchActivity activity;
    public final int kind;

    /**
     * The byte parameter only separates this overload from the two-argument one; its value is
     * ignored.
     */
    public WaypointSearchContent(WaypointSearchActivity waypointSearchActivity, int kind, byte marker) {
        this.kind = kind;
        this.activity = waypointSearchActivity;
    }

    /**
     * Always builds kind 1, and the flags parameter is not stored.
     */
    public WaypointSearchContent(WaypointSearchActivity waypointSearchActivity, int flags) {
        this.kind = 1;
        this.activity = waypointSearchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        WaypointSearchActivity waypointSearchActivity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int defaultFlags = WaypointSearchActivity.$stable;
                // changed is false only when the low two bits equal exactly 2. Flags of 2 or 6
                // allow a skip, while 0, 1 and 3 force execution.
                boolean changed = (flags & 3) != 2;
                int forced = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forced, changed)) {
                    // Each run of this branch builds a new kind-4 instance and passes it to
                    // composableLambda under key 713166406, with 48 as the changed flags for
                    // AppThemeContent.
                    theme.AppTheme.AppThemeContent(null, ComposableLambdas.composableLambda(713166406, true, new WaypointSearchContent(waypointSearchActivity, 4, (byte) 0), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int defaultFlags = WaypointSearchActivity.$stable;
                // No flags are captured for this kind, so the changed flags come from bit 1 alone.
                waypointSearchActivity.WaypointSearchScreen(composer, ScopeDispatcher.updateChangedFlags(1));
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int defaultFlags = WaypointSearchActivity.$stable;
                // fallback stays false, so this test gives the same result as the one in kind 0.
                boolean changed = (flags & 3) != 2 ? true : fallback;
                int forced = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forced, changed)) {
                    // Only the hint is supplied; the remaining arguments are zero, null or false,
                    // and the trailing ints are passed as given.
                    ComposableHelpersKt.renderGoalCard(waypointSearchActivity.getViewModel().getState().getHint(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int defaultFlags = WaypointSearchActivity.$stable;
                boolean changed = (flags & 3) != 2 ? true : fallback;
                int forced = flags & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forced, changed)) {
                    // The click action is rebuilt only when the composer reports a different
                    // activity or nothing is stored yet. Otherwise Divider receives the same
                    // Function0 instance on each recomposition.
                    boolean activityChanged = composerImpl.changed(waypointSearchActivity);
                    Object remembered = composerImpl.rememberedValue();
                    if (activityChanged || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new WaypointSearchActions(waypointSearchActivity, 9);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The shared contentOne lambda is the Divider's content, with the two trailing
                    // ints passed as given.
                    DividerComponent.Divider((Function0) remembered, null, false, null, null, ComposableSingletons.contentOne, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Covers kind 4, which kind 0 creates, and any other kind not listed above.
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int defaultFlags = WaypointSearchActivity.$stable;
                boolean changed = (flags & 3) != 2;
                int forced = 1 & flags;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forced, changed)) {
                    // Called with 0 as the changed flags.
                    waypointSearchActivity.WaypointSearchScreen(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch ends here, so the callback always returns Unit.
        return unit;
    }
}
