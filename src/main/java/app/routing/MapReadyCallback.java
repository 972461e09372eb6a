/*
 * Acts on a map object passed to a(), and the kind fixed at construction picks the branch. Kind 0
 * hands map.j a StyleCallback built from the map and the activity. Any other kind reads map.f()
 * and sets its c and d fields from the planning and details view models.
 */
package app.routing;

import androidx.recyclerview.widget.r2_2;

import java.util.List;

import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class MapReadyCallback implements o0_2 {
    public final WayPlanningAndDetailsActivity activity;
    public final int kind;

    public MapReadyCallback(WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = wayPlanningAndDetailsActivity;
    }

    @Override
    public final void a(z_2 map) {
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultState = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                map.j(new StyleCallback(0, map, wayPlanningAndDetailsActivity));
                return;
            default:
                int defaultState2 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                r2_2 settings = map.f();
                if (settings != null) {
                    boolean startTarget = wayPlanningAndDetailsActivity.getPlanningViewModel().routeMode.getValue() == RoutingMode.START_TARGET_ROUTING;
                    List list = (List) wayPlanningAndDetailsActivity.getPlanningViewModel().waypoints.getValue();
                    int size = list != null ? list.size() : 0;
                    // c is 0 only in start-target routing with a loaded way and at least two
                    // waypoints, otherwise 8. d is 0 in start-target routing, otherwise 8.
                    // Example: start-target routing with one waypoint gives c 8 and d 0.
                    settings.c = (startTarget && wayPlanningAndDetailsActivity.getDetailsViewModel().wayLiveData.getValue() != null && size > 1) ? 0 : 8;
                    settings.d = startTarget ? 0 : 8;
                    return;
                }
                return;
        }
    }
}
