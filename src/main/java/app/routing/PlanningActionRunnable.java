/*
 * Runs one of four screen actions on the way planning and details activity, chosen by the integer
 * code fixed at construction. Code 0 performs a back press, 1 deletes the way shown in the details
 * view model, 2 recomputes the map padding while start-target routing is active, and any other
 * code opens the home activity. Both the activity and the code are final, so each instance always
 * runs the same action.
 */
package app.routing;

import androidx.lifecycle.ViewModelKt;

import app.coroutines2.Coroutines;
import app.route.Way2;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

/**
 * Runs one of several deferred actions of the way planning and details screen.
 */
public final class PlanningActionRunnable implements Runnable {
    public final WayPlanningAndDetailsActivity activity;
    public final int action;

    public PlanningActionRunnable(WayPlanningAndDetailsActivity activity, int type) {
        this.action = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int actionType = this.action;
        WayPlanningAndDetailsActivity activity = this.activity;
        // The default branch is written first, but it still matches only codes other than 0, 1 and
        // 2.
        switch (actionType) {
            default: {
                activity.openHomeActivity();
            }
            return;
            case 0: {
                WayPlanningAndDetailsActivity.invokeBackPressed(activity);
            }
            return;
            case 1: {
                WaysViewModel viewModel = activity.getDetailsViewModel();
                // The way live data is null until a way has been loaded, which decides the
                // deletion path below.
                Way2 value = (Way2) viewModel.way.getValue();
                if (value != null) {
                    value.delete(viewModel.appContext(), viewModel, "delete_way_in_details");
                } else {
                    // without a loaded way the deletion runs in the view model's scope
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new Options(viewModel, null, 0), 3);
                }
            }
            return;
            case 2: {
                Object mode = activity.getPlanningViewModel().routeMode.getValue();
                // Enum constants are compared by identity; in any other mode, including a null
                // mode, nothing happens.
                if (mode == RoutingMode.START_TARGET_ROUTING) {
                    activity.scheduleMapPaddingUpdate(RoutingMode.START_TARGET_ROUTING);
                }
            }
            return;
        }
    }
}
