/*
 * One callback class serves three composable call sites. The kind value decides how the untyped
 * target and argument are cast and which call receives them. Kind 0 draws ContactContent on a
 * WaypointSelectContactActivity with a Request. Kind 1 hands a Modifier and a Function2 to
 * BalloonKt.e. Any other kind draws BrowserContent on a GoalsetBrowserFragment with a Request. The
 * casts happen only in invoke, so a mismatched target or argument surfaces as ClassCastException
 * there, not at construction.
 */
package app.waypoint;

import com.skydoves.balloon.compose.BalloonKt;

import kotlin.jvm.functions.Function2;
import app.goalset2.GoalsetBrowserFragment;
import kotlin.Unit;
import app.layout.Request;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;

import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class DispatchLambda implements Function2 {
    public final Object argument;
    public final int changed;
    public final int flags;
    public final Object target;
    public final int kind;

    /**
     * In the constructor, flags comes before target and changed comes after argument, unlike the
     * order in which the fields are declared.
     */
    public DispatchLambda(int flags, Object target, Object argument, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                WaypointSelectContactActivity waypointSelectContactActivity = (WaypointSelectContactActivity) this.target;
                Request request = (Request) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int stableFlags = WaypointSelectContactActivity.STABLE_FLAGS;
                // The changed flags are rebuilt from flags with bit 1 set, and changed is passed
                // last, unmodified. The default branch follows the same pattern.
                waypointSelectContactActivity.ContactContent(request, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1), this.changed);
                break;
            }
            case 1: {
                Modifier modifier2 = (Modifier) this.target;
                Function2 function2 = (Function2) this.argument;
                Composer composer = (Composer) obj;
                // Only this kind forwards the incoming Integer and returns the callee's result
                // instead of Unit.
                int changedFlags = (Integer) obj2;
                // In this call, flags and changed come before the composer and the forwarded
                // Integer comes last.
                return BalloonKt.e(modifier2, function2, this.flags, this.changed, composer, changedFlags);
            }
            default: {
                GoalsetBrowserFragment goalsetBrowserFragment = (GoalsetBrowserFragment) this.target;
                Request request = (Request) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                goalsetBrowserFragment.BrowserContent(request, composer, ScopeDispatcher.updateChangedFlags(this.flags | 1), this.changed);
                break;
            }
        }
        // Reached by kind 0 and the default kind only, since kind 1 has already returned.
        return Unit.INSTANCE;
    }
}
