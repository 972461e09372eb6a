/*
 * Reacts to values from the planning view model by writing derived values back into its live data,
 * with the integer action choosing the handler and the argument type. Action 0 takes the route
 * items and sets the hint and recalculation flags, and action 1 takes a zero-based position and
 * posts the repeat icon. Action 2 takes the point list, resets the selection to the first route
 * and posts the roundtrip index icon. Any other action takes a routing mode and may reselect the
 * current group's route. Every branch returns Unit.INSTANCE.
 */
package app.routing;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.route.RouteSelection;

/**
 * Reacts to changes of the planning view model's data.
 */
public final class PlanningStateCallback implements Function1 {
    public final WayPlanningViewModel viewModel;
    public final int action;

    public PlanningStateCallback(WayPlanningViewModel viewModel, int type) {
        this.action = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (action) {
            case 0: {
                List<RouteItem> routeItems = (List<RouteItem>) object;
                // Counts every item, roundtrips and sources alike, so recalculation is enabled
                // from two items of any kind.
                int sourcesCount = routeItems.size();
                Boolean hintsEnabled;
                if (!routeItems.isEmpty()) {
                    // a roundtrip among the items always enables the hints
                    for (RouteItem routeItem : routeItems) {
                        if (routeItem instanceof RouteSelection) {
                            hintsEnabled = Boolean.TRUE;
                            viewModel.showHints.setValue(hintsEnabled);
                            viewModel.isRecalcEnabled.setValue(sourcesCount > 1);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // only sources
                hintsEnabled = sourcesCount > 1 && routeItems.get(0).isValid() && routeItems.get(1).isValid();
                viewModel.showHints.setValue(hintsEnabled);
                viewModel.isRecalcEnabled.setValue(sourcesCount > 1);
                return Unit.INSTANCE;
            }
            case 1: {
                int pos = ((Integer) object).intValue();
                // The position is zero-based, so position 0 shows the icon for number 1.
                viewModel.roundtripRepeats.postValue(WayPlanningViewModel.getRoundtripNumberIcon(pos + 1));
                return Unit.INSTANCE;
            }
            case 2: {
                List<RouteItem> points = (List<RouteItem>) object;
                // The selection is reset to the first route whenever the list changes, so an old
                // index cannot outlive its list.
                viewModel.selectedIndex.setValue(0);
                viewModel.selectRouteIndex(0);
                viewModel.roundtripIndex.postValue(WayPlanningViewModel.getRoundtripNumberIcon(points.size()));
                return Unit.INSTANCE;
            }
            default: {
                RoutingMode type = (RoutingMode) object;
                // A null mode maps to -1, which matches no case; non-null modes go through the
                // ordinal switch map, and only mapped value 2 acts.
                switch (type == null ? -1 : RoutingModeOrdinals.$SwitchMap$app$routing$RoutingMode[type.ordinal()]) {
                    case 2: {
                        viewModel.selectRouteIndex(viewModel.getCurrentGroupIndex());
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
