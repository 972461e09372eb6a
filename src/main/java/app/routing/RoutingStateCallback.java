/*
 * Reacts to a LongPairStore of way ids, and the kind fixed at construction picks the branch. Kind
 * 0 acts only in start-target routing. When the loaded way differs from the store's active value,
 * it selects that way, copies the spare id into the details repository, loads or clears it, and
 * refreshes the routing UI. Kind 1 acts only in roundtrip routing; it selects the active value and
 * refreshes without comparing ids.
 */
package app.routing;

import kotlin.Unit;
import app.common.LongPairStore;
import app.display.AppTheme;
import kotlin.jvm.functions.Function1;
import app.route.Way2;

import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class RoutingStateCallback implements Function1 {
    public final int kind;
    public final WayPlanningAndDetailsActivity activity;
    public final WayPlanningViewModel planner;

    public RoutingStateCallback(WayPlanningViewModel wayPlanningViewModel, WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity, int kind) {
        this.kind = kind;
        this.planner = wayPlanningViewModel;
        this.activity = wayPlanningAndDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        WayPlanningAndDetailsActivity wayPlanningAndDetailsActivity = this.activity;
        WayPlanningViewModel wayPlanningViewModel = this.planner;
        int kind = this.kind;
        LongPairStore longPairStore = (LongPairStore) obj;
        switch (kind) {
            case 0:
                int defaultState = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                if (wayPlanningViewModel.routeMode.getValue() == RoutingMode.START_TARGET_ROUTING) {
                    WaysViewModel detailsViewModel = wayPlanningAndDetailsActivity.getDetailsViewModel();
                    Way2 savedWay = (Way2) detailsViewModel.wayLiveData.getValue();
                    Long localId = savedWay != null ? savedWay.localId : null;
                    long activeValue = longPairStore.getActiveValue();
                    // A missing saved way or a different local id counts as a change. When the ids
                    // match nothing happens, so a repeated emission of the same store does no
                    // work.
                    if (localId == null || localId.longValue() != activeValue) {
                        wayPlanningAndDetailsActivity.getDetailsViewModel().selectWay(longPairStore.getActiveValue());
                        WaysViewModel detailsViewModel2 = wayPlanningAndDetailsActivity.getDetailsViewModel();
                        // The spare value is quaternaryValue when useSecondary is set, else
                        // tertiaryValue. The repository stores it in the matching slot by its own
                        // useSecondary flag, which may differ from the incoming store's flag.
                        long activeSpareValue = longPairStore.useSecondary ? longPairStore.quaternaryValue : longPairStore.tertiaryValue;
                        LongPairStore longPairStore2 = detailsViewModel2.wayRepository;
                        boolean useSecond = longPairStore2.useSecondary;
                        if (useSecond) {
                            longPairStore2.quaternaryValue = activeSpareValue;
                        } else {
                            longPairStore2.tertiaryValue = activeSpareValue;
                        }
                        // A negative spare id clears saveResult, and any other id is requested.
                        // Example: with useSecondary false on both stores, tertiaryValue 7 gives
                        // requestWay(200, 7), while -1 clears saveResult instead.
                        if (activeSpareValue < 0) {
                            detailsViewModel2.saveResult.setValue(null);
                        } else {
                            detailsViewModel2.requestWay(200, useSecond ? longPairStore2.quaternaryValue : longPairStore2.tertiaryValue);
                        }
                        long activeValue2 = longPairStore.getActiveValue();
                        // A negative active value marks routing inactive in the planning view
                        // model before the UI is refreshed.
                        if (activeValue2 < 0) {
                            wayPlanningAndDetailsActivity.getPlanningViewModel().isRoutingActive = false;
                        }
                        AppTheme.refreshRoutingUi(wayPlanningAndDetailsActivity);
                    }
                }
                return result;
            default:
                int defaultState2 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                if (wayPlanningViewModel.routeMode.getValue() == RoutingMode.ROUNDTRIP_ROUTING) {
                    wayPlanningAndDetailsActivity.getDetailsViewModel().selectWay(longPairStore.getActiveValue());
                    AppTheme.refreshRoutingUi(wayPlanningAndDetailsActivity);
                }
                return result;
        }
    }
}
