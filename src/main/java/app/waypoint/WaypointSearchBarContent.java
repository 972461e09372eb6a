/*
 * Compose content for the waypoint search bar, bound to the activity and a Boolean visibility
 * state. Kind 0 draws one of two things: while the state is true, an element with a cached
 * WaypointSearchActions(activity, 10) callback and ComposableSingletons.contentThree; while it is
 * false, the ic_search drawable with the GlobalSearch label. Kind 1 passes the inverse of the
 * state to u.y_2.c, with a sliding exit transition and ScreenLambda(activity, 2) as content. The
 * order of the constructor's arguments decides the kind.
 */
package app.waypoint;

import app.ui.w6_2;
import app.ui.z8_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import org.mibevel.R;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

import androidx.compose.animation.ExitTransition;

import app.ui.ScreenLambda;

import v.p1_2;
import v.t0_2;

public final class WaypointSearchBarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Either 0 or 1, fixed by which constructor ran. invoke sends every value except 0 to the kind
     * 1 branch.
     */
    public final int kind;
    public final MutableState visibleState;
    public final WaypointSearchActivity activity;

    public WaypointSearchBarContent(MutableState visibleState, WaypointSearchActivity activity) {
        this.kind = 1;
        this.visibleState = visibleState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        boolean inactive = false;
        WaypointSearchActivity activity = this.activity;
        State visibleState = this.visibleState;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int flags = (Integer) p2;
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    // active is false only when the two low flag bits are exactly 2: flags 2 gives
                    // false, while flags 0 or 3 gives true. force keeps bit 0 alone.
                    boolean active = (flags & 3) != 2;
                    int force = 1 & flags;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(force, active)) {
                        if ((Boolean) visibleState.getValue()) {
                            composerImpl.Y(37168839);
                            boolean activityChanged = composerImpl.h(activity);
                            Object action = composerImpl.L();
                            // A new WaypointSearchActions is built only when h(activity) reports
                            // true or L() returned f1.m_2.a. Otherwise the object that L()
                            // returned is used again.
                            if (activityChanged || action == f1.m_2.a) {
                                action = new WaypointSearchActions(activity, 10);
                                composerImpl.j0(action);
                            }
                            z8_2.e((kotlin.jvm.functions.Function0) action, null, false, null, null, ComposableSingletons.contentThree, composerImpl, 1572864, 62);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(37627360);
                            w6_2.a(c7.h0_2.F(composerImpl, R.drawable.ic_search), e8.u_2.Y(composerImpl, R.string.GlobalSearch), null, 0L, composerImpl, androidx.compose.ui.graphics.painter.Painter.$stable, 12);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int flags = (Integer) p2;
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    boolean active = (flags & 3) != 2 ? true : inactive;
                    int force = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(force, active)) {
                        // hidden is true while the state holds false. u.y_2.c receives this
                        // inverse, not the state itself.
                        boolean hidden = !((Boolean) visibleState.getValue()).booleanValue();
                        p1_2 defaultSpec = u.r0_2.a;
                        long one = 1;
                        // The packed long puts 1 in both the high and the low 32 bits
                        // (4294967297). That matches the x-high, y-low layout of a Compose
                        // IntOffset, so the offset is (1, 1).
                        t0_2 spring = v.c_2.s(0.0F, 400.0F, stubs.ui.UiBridge.intOffset(one << 32 | one & 4294967295L), 1);
                        // slideOutVertically(spring) with its default offset (up by half the height), plus fadeOut.
                        ExitTransition slideOut = u.r0_2.slideOutVertically(spring);
                        u.y_2.c(hidden, null, null, slideOut.plus(u.r0_2.e(null, 3)), null, n1.e_2.d(1019446380, true, new ScreenLambda(activity, 2), composerImpl), composerImpl, 199680, 22);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the same types as the other constructor in swapped order, and this order gives kind 0.
     */
    public WaypointSearchBarContent(WaypointSearchActivity activity, MutableState visibleState) {
        this.kind = 0;
        this.activity = activity;
        this.visibleState = visibleState;
    }
}
