/*
 * Radio-group listener that writes the chosen routing mode into the activity's planning view
 * model; an unknown button id is logged as an error and leaves the mode unchanged.
 */
package app.routing;

import android.widget.RadioGroup;

import org.mibevel.R;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import logging.AppLogger;
import strings.Strings;

/**
 * Sets the routing mode of the planning view model to match the checked routing button.
 */
public final class RoutingModeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The view model is looked up through the activity on each change, not cached here.
     */
    public final WayPlanningAndDetailsActivity activity;



    public RoutingModeListener(WayPlanningAndDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.startTargetRoutingButton) {
            activity.getPlanningViewModel().routingMode.setValue(RoutingMode.START_TARGET_ROUTING);
        } else if (checkedId == R.id.roundtripRoutingButton) {
            activity.getPlanningViewModel().routingMode.setValue(RoutingMode.ROUNDTRIP_ROUTING);
        } else {
            // The unchecked id is included in the log message so an unexpected button can be
            // traced.
            AppLogger.instance.error(Strings.format(checkedId, "Checked unknown id "));
        }
    }
}
