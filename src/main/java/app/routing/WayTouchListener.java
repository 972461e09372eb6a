/*
 * Bundles a way planning activity with an int index, both set once at construction, alongside a
 * touch handler that takes a view and a motion event.
 */
package app.routing;

import android.view.MotionEvent;
import android.view.View;

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class WayTouchListener {
    public final WayPlanningAndDetailsActivity activity;
    public final int index;

    public WayTouchListener(WayPlanningAndDetailsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final void handleTouch(View view, MotionEvent motionEvent) {
        // Intentionally does nothing.
    }
}
