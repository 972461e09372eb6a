/*
 * An activity-result callback that passes a non-null result Intent to the activity's
 * applyWaypointResult. It ignores null, which is what WaypointSearchResultContract.c returns for
 * any result code other than -1.
 */
package app.waypoint;

import android.content.Intent;

import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final WaypointSearchActivity activity;

    public WaypointSearchResultCallback(WaypointSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        WaypointSearchActivity activity = this.activity;
        Intent intent = (Intent) obj;
        // The switch has only a default branch, so kind never changes the outcome.
        switch (kind) {
            default:
                {
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    if (intent != null) {
                        activity.applyWaypointResult(intent);
                    }
                    return;
                }
        }
    }
}
