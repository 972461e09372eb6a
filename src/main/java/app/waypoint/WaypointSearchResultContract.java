/*
 * A result contract for the map-based waypoint picker. Method a builds the Intent for the activity
 * class that ActivityFactory supplies, and c passes the returned Intent through only on success.
 */
package app.waypoint;

import android.content.Context;
import android.content.Intent;

import app.ui.screens.ActivityFactory;

import java.util.ArrayList;

import app.route.Waypoint;

import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchResultContract extends f.b_2 {
    public final WaypointSearchActivity activity;

    public WaypointSearchResultContract(WaypointSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object c(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, cancel included, yields null.
        if (i != -1) {
            return null;
        }
        return intent;
    }

    @Override
    public final Intent a(Context context, Object obj) {
        Waypoint waypoint = (Waypoint) obj;
        Intent intent = new Intent(context, ActivityFactory.Companion.getInstance(context).getWaypointSelectFromMapActivityClass());
        intent.putExtra("waypoint", waypoint);
        int initMarker = WaypointSearchActivity.INIT_MARKER;
        WaypointSearchActivity act = this.activity;
        ArrayList selected = act.getViewModel().selectedWaypoints;
        // Both extras are added together or not at all, so a null or empty selection also leaves
        // out goalSetImageRes.
        if (selected != null && (!selected.isEmpty())) {
            intent.putParcelableArrayListExtra("selectedWaypoints", selected);
            intent.putExtra("goalSetImageRes", act.getViewModel().goalSetImageRes);
        }
        return intent;
    }
}
