/*
 * Callback behind the roundtrip planning sheet, and the constructor used decides its kind. Kind 0
 * shows a waypoint in the sheet's waypoint row; while the activity is resumed in roundtrip mode,
 * it also puts the waypoint on the map and recalculates the route. Kind 1 copies a roundtrip
 * distance into the sheet's length seek bar and label.
 */
package app.routing;

import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import app.common.RouteUtils;
import app.favorites.edit.PlanningItemViewHolder;
import kotlin.jvm.functions.Function1;
import app.route.Waypoint;
import app.util.FlowExtKt;

import org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.view.map.MibevelMapView;

public final class RoundtripSheetCallback implements Function1 {
    public final SheetViewWayPlanningRoundtripBinding binding;
    public final int kind;
    public final WayPlanningAndDetailsActivity activity;

    /**
     * Activity first and binding second sets kind 1. The other constructor takes the same
     * arguments swapped and sets kind 0, so argument order alone selects the behavior.
     */
    public RoundtripSheetCallback(WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity, SheetViewWayPlanningRoundtripBinding sheetViewWayPlanningRoundtripBinding) {
        this.kind = 1;
        this.activity = wayPlanningAndDetailsActivity;
        this.binding = sheetViewWayPlanningRoundtripBinding;
    }

    public RoundtripSheetCallback(SheetViewWayPlanningRoundtripBinding sheetViewWayPlanningRoundtripBinding, WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity) {
        this.kind = 0;
        this.binding = sheetViewWayPlanningRoundtripBinding;
        this.activity = wayPlanningAndDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        SheetViewWayPlanningRoundtripBinding sheetViewWayPlanningRoundtripBinding = this.binding;
        int kind = this.kind;
        switch (kind) {
            case 0:
                Waypoint waypoint = (Waypoint) obj;
                int defaultState = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                // A new view holder is bound over the existing layout on each call, so the row
                // shows the latest waypoint; detailsClickListener is passed in with it.
                new PlanningItemViewHolder(Objects.requireNonNull(sheetViewWayPlanningRoundtripBinding.roundtripWaypointLayout), wayPlanningAndDetailsActivity.detailsClickListener).bind(waypoint, 1, -1);
                // The row is always updated, but map and route work run only when the activity is
                // at least resumed and roundtrip routing is the current mode.
                if (wayPlanningAndDetailsActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) && wayPlanningAndDetailsActivity.getPlanningViewModel().routeMode.getValue() == RoutingMode.ROUNDTRIP_ROUTING) {
                    MibevelMapView mapView = wayPlanningAndDetailsActivity.getMapView();
                    List waypoints = FlowExtKt.listOf(waypoint);
                    int defaultValue = MibevelMapView.DEFAULT_VALUE;
                    // The marker list holds just this one waypoint.
                    mapView.updateWaypointMarkers(-1, waypoints);
                    wayPlanningAndDetailsActivity.recalculateRoute();
                }
                return result;
            default:
                Integer num = (Integer) obj;
                int defaultState2 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                if (wayPlanningAndDetailsActivity.isTopSheetExpanded()) {
                    // Progress is the distance minus 5, which undoes the +5 offset that
                    // SeekBarChangeListener adds; a distance of 25 sets progress 20.
                    sheetViewWayPlanningRoundtripBinding.roundtripLengthLayout.lengthSeekBar.setProgress(num.intValue() - 5);
                    sheetViewWayPlanningRoundtripBinding.roundtripLengthLayout.lengthTextView.setText(RouteUtils.getDatabase(wayPlanningAndDetailsActivity).formatDistance(num.intValue(), 0, true, RoundingMode.HALF_EVEN));
                }
                return result;
        }
    }
}
