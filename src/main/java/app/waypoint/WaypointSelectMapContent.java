/*
 * Compose content for choosing a destination on the map. Kind 0 wraps, in ch.h_2.a, a kind 1
 * instance of this class built from the same activity and binding. Kind 1 calls yg.f_2.b with the
 * SelectDestinationMap string as title, a MarkerAction(activity, 9) callback and ScreenLambda(1,
 * binding, activity) as content. In both kinds the active and force values from the incoming flags
 * go to O, and R is called instead when O returns false.
 */
package app.waypoint;

import org.mibevel.R;
import org.mibevel.lib.databinding.WaypointSelectMapViewBinding;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;

import app.preview.MarkerAction;
import app.ui.ScreenLambda;

public final class WaypointSelectMapContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WaypointSelectFromMapActivity activity;
    public final WaypointSelectMapViewBinding binding;

    /**
     * Any kind other than 0 takes the kind 1 path.
     */
    public WaypointSelectMapContent(WaypointSelectFromMapActivity activity, WaypointSelectMapViewBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        boolean inactive = false;
        WaypointSelectMapViewBinding binding = this.binding;
        WaypointSelectFromMapActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int flags = (Integer) p2;
                    int initMarker = WaypointSelectFromMapActivity.MAP_NO_FLAGS;
                    // active is false only when the two low flag bits equal 2: flags 2 gives
                    // false, while flags 3 gives true.
                    boolean active = (flags & 3) != 2 ? true : inactive;
                    int force = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(force, active)) {
                        // A new kind 1 instance is created on every call that reaches this point,
                        // and n1.e_2.d wraps it.
                        ch.h_2.a(null, n1.e_2.d(-1548126714, true, new WaypointSelectMapContent(activity, binding, 1), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int flags = (Integer) p2;
                    int initMarker = WaypointSelectFromMapActivity.MAP_NO_FLAGS;
                    boolean active = (flags & 3) != 2 ? true : inactive;
                    int force = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(force, active)) {
                        // The title string is looked up again on each pass through this branch.
                        String title = e8.u_2.Y(composerImpl, R.string.SelectDestinationMap);
                        boolean activityChanged = composerImpl.h(activity);
                        Object action = composerImpl.L();
                        // MarkerAction(activity, 9) is rebuilt only when h(activity) reports true
                        // or L() returns f1.m_2.a.
                        if (activityChanged || action == f1.m_2.a) {
                            action = new MarkerAction(activity, 9);
                            composerImpl.j0(action);
                        }
                        yg.f_2.b(title, null, 0L, null, (kotlin.jvm.functions.Function0) action, null, null, null, n1.e_2.d(1630641575, true, new ScreenLambda(1, binding, activity), composerImpl), composerImpl, 100663296, 238);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
        }
    }
}
