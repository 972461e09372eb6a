/*
 * Handles taps on the way planning list and on map markers for the planning activity. For
 * onWaypointSelected and onWaypointRemoveRequested, kind 2 serves the planning list: it opens
 * waypoint search and removes items. Other kinds open roundtrip search and remove nothing.
 * Selecting a place marker starts a CoroutineTask and logs a Firebase analytics event. Deleting a
 * marker removes the matching waypoint after adjusting its index around the current roundtrip.
 */
package app.routing;

import app.map.camera.MarkerActionListener;
import app.map.camera.MarkerSelection;
import app.route.RouteSelection;
import app.route.Waypoint;
import app.ui.CoroutineTask;
import app.ui3.NotificationDialogHelper;
import app.coroutines2.Coroutines;
import app.logging.AppLogger;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import org.maplibre.android.annotations.Marker;
import org.mibevel.R;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class WaypointListener implements MarkerActionListener {
    /**
     * The value 2 selects planning list behavior; every other value selects roundtrip search and
     * ignores remove requests.
     */
    public final int kind;
    public final WayPlanningAndDetailsActivity activity;

    public WaypointListener(WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = wayPlanningAndDetailsActivity;
    }

    private final void clearDragState(ViewHolder viewHolder) {
    }

    public void onWaypointSelected(RouteItem routeItem) {
        int kind = this.kind;
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        switch (kind) {
            case 2:
                // Only Waypoint items open a search; other route items are ignored in either
                // branch.
                if (routeItem instanceof Waypoint) {
                    AppLogger.logger.debug("Did select waypoint " + routeItem + " in planning list");
                    wayPlanningAndDetailsActivity.waypointSearchLauncher.launch(routeItem, null);
                    return;
                }
                return;
            default:
                if (routeItem instanceof Waypoint) {
                    AppLogger.logger.debug("Did click on roundtrip waypoint");
                    wayPlanningAndDetailsActivity.roundtripSearchLauncher.launch(routeItem, null);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPlaceMarkerSelected(Marker marker, MarkerSelection markerSelection) {
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        wayPlanningAndDetailsActivity.setHighlightedPlace(null);
        Coroutines.launch(androidx.lifecycle.d1_2.g(wayPlanningAndDetailsActivity), null, null, new CoroutineTask(marker, wayPlanningAndDetailsActivity, markerSelection, null, 3), 3);
        WayPlanningTab currentPage = wayPlanningAndDetailsActivity.getCurrentPage();
        String searchMethod;
        // search_method is via_direct_map only on the MAP page; every other page reports via_map.
        switch (currentPage) {
            case MAP:
                searchMethod = "via_direct_map";
                break;
            default:
                searchMethod = "via_map";
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "place");
        bundle.putString("search_method", searchMethod);
        // Logged as a select_content event with content_type place, once per marker selection.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_content", bundle);
    }

    /** A planning row's waypoint was tapped (ItemClickListener): its search opens. */
    public void onWaypointClick(Waypoint waypoint) {
        onWaypointSelected(waypoint);
    }

    /** A planning row's remove button was tapped (ActionClickListener). */
    public void onRouteItemClick(RouteItem routeItem) {
        onWaypointRemoveRequested(routeItem);
    }

    public void onWaypointRemoveRequested(RouteItem routeItem) {
        int kind = this.kind;
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        switch (kind) {
            case 2:
                AppLogger.logger.debug("Removing planning element " + routeItem);
                // A RouteSelection is removed only through the confirm dialog, which receives an
                // ActionRunnable holding the item. Any other item is removed at once by its index.
                if (routeItem instanceof RouteSelection) {
                    NotificationDialogHelper.INSTANCE.showConfirmDialog(wayPlanningAndDetailsActivity, R.string.WayPlanningConfirmRemovingWay, new ActionRunnable(1, wayPlanningAndDetailsActivity, routeItem));
                    return;
                } else {
                    wayPlanningAndDetailsActivity.getPlanningViewModel().removeWaypointAt(routeItem.getIndex());
                    return;
                }
            // Other kinds ignore remove requests entirely.
            default:
                return;
        }
    }

    @Override
    public void onMarkerDeleted(Marker marker, int index) {
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        RouteSelection currentRoundtrip = wayPlanningAndDetailsActivity.getPlanningViewModel().getCurrentRoundtrip();
        // Marker indices at or after the current roundtrip's index shift down by one before
        // removal, and with no roundtrip, Integer.MAX_VALUE leaves every index as is. Example:
        // with the roundtrip at index 2, marker 3 removes waypoint 2 and marker 1 removes waypoint
        // 1.
        if (index >= (currentRoundtrip != null ? currentRoundtrip.getIndex() : Integer.MAX_VALUE)) {
            index--;
        }
        wayPlanningAndDetailsActivity.getPlanningViewModel().removeWaypointAt(index);
    }

    @Override
    public void onMarkerDragStateChanged(Marker marker, boolean dragging) {
    }
}
