/*
 * Click callbacks for two screens. Kind 0, built by SearchResultsComposable for one result, hides
 * the keyboard, copies the index and hint from the WaypointSearchViewModel state onto the chosen
 * Waypoint, and sets it on the view model. It then either launches a SuspendDispatchLambda or
 * returns the result, and logs a select_content event. Any other kind updates the flows of a
 * ContestWidgetViewModel for one contest item.
 */
package app.waypoint;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import app.contest.ContestWidgetViewModel;
import app.contest2.ContestItem2;
import app.contest2.ContestItem;
import app.route.PositionType;
import app.route.Waypoint;
import app.ui.SuspendDispatchLambda;
import waypoint.WaypointSearchViewModel;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final androidx.compose.runtime.State queryState;

    public WaypointSearchCallback(Object target, Object extra, androidx.compose.runtime.State queryState, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        androidx.compose.runtime.State queryState = this.queryState;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    WaypointSearchActivity activity = (WaypointSearchActivity) target;
                    // The keyboard is hidden only when some view holds focus.
                    // hideSoftInputFromWindow gets that view's window token with flags 0.
                    if (activity != null) {
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus != null) {
                            Object systemService = activity.getSystemService("input_method");
                            systemService.getClass();
                            ((InputMethodManager) systemService)
                                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    int flags = WaypointSearchActivity.INIT_MARKER;
                    WaypointSearchViewModel viewModel = activity.getViewModel();
                    Waypoint waypoint = (Waypoint) extra;
                    viewModel.getClass();
                    waypoint.getClass();
                    // The waypoint takes its index and hint from the current view model state
                    // before setWaypoint runs. A null hint throws at getClass, and in that case
                    // setWaypoint is never reached.
                    waypoint.setIndex(viewModel.getState().getIndex());
                    String hint = viewModel.getState().getHint();
                    hint.getClass();
                    waypoint.setHint(hint);
                    viewModel.setWaypoint(waypoint);
                    // When the state is not valid and its type is not CURRENT_POSITION, a
                    // SuspendDispatchLambda is launched through ic.d0_2.D on a scope taken from
                    // androidx.lifecycle.d1_2.g. Otherwise returnResult runs at once.
                    if (!activity.getViewModel().getState().isValid()
                            && activity.getViewModel().getState().getType() != PositionType.CURRENT_POSITION) {
                        ic.d0_2.D(androidx.lifecycle.d1_2.g(activity), null, null, new SuspendDispatchLambda(6, activity, null), 3);
                    } else {
                        activity.returnResult();
                    }
                    // An empty query is logged as last_used, and any text, even a single
                    // character, is logged as textually. A null query value throws
                    // NullPointerException.
                    String searchMethod = ((String) queryState.getValue()).length() == 0 ? "last_used" : "textually";
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", "place");
                    bundle.putString("search_method", searchMethod);
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_content", bundle);
                    return unit;
                }
            default:
                {
                    // In this branch, target must be a ContestWidgetViewModel, extra a
                    // ContestItem2, and queryState a MutableState, which is set to false at the
                    // end of either path.
                    ContestWidgetViewModel viewModel = (ContestWidgetViewModel) target;
                    ContestItem2 item = (ContestItem2) extra;
                    kotlinx.coroutines.flow.MutableStateFlow imageFlow = viewModel.imageFlow;
                    kotlinx.coroutines.flow.MutableStateFlow loadingFlow = viewModel.loadingFlow;
                    item.getClass();
                    // A ContestItem goes to imageFlow and clears loadingFlow, but only when
                    // imageFlow is null or holds an item whose getUid2 differs from this item's
                    // getUid. For example, with imageFlow holding uid 4, a ContestItem with uid 4
                    // leaves both flows as they are.
                    if (item instanceof ContestItem) {
                        ContestItem2 value = (ContestItem2) imageFlow.getValue();
                        if (value == null || value.getUid2() != ((ContestItem) item).getUid()) {
                            loadingFlow.setValue(null);
                            imageFlow.setValue(item);
                        }
                    } else {
                        // Other items go only to loadingFlow, and the value is not set again when
                        // the current loading item has the same getUid2.
                        ContestItem2 value = (ContestItem2) loadingFlow.getValue();
                        if (value == null || value.getUid2() != item.getUid2()) {
                            loadingFlow.setValue(item);
                        }
                    }
                    ((androidx.compose.runtime.MutableState) queryState).setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
