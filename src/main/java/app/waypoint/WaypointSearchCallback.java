package app.waypoint;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import app.contest.ContestWidgetViewModel;
import app.contest.model.ContestEntry;
import app.contest2.ContestItem;
import app.route.PositionType;
import app.route.Waypoint;
import app.ui.RemoteContext;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

/**
 * Kind 0 handles picking a waypoint search result. Any other kind handles picking a contest entry.
 */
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
                    if (activity != null) {
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus != null) {
                            Object systemService = activity.getSystemService("input_method");
                            systemService.getClass();
                            ((InputMethodManager) systemService)
                                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    int flags = WaypointSearchActivity.DEFAULT_FLAGS;
                    GoalSyncState viewModel = activity.getViewModel();
                    Waypoint waypoint = (Waypoint) extra;
                    viewModel.getClass();
                    waypoint.getClass();
                    // The picked waypoint takes its index and hint from the view model state
                    // before it becomes the selection. A null hint throws here.
                    waypoint.index = viewModel.getState().index;
                    String hint = viewModel.getState().hint;
                    hint.getClass();
                    waypoint.hint = hint;
                    viewModel.selectedWaypoint = waypoint;
                    // A position that is unresolved and is not the current position is resolved in
                    // a coroutine through RemoteContext. Otherwise the result is returned at once.
                    if (!activity.getViewModel().getState().isResolved()
                            && activity.getViewModel().getState().type != PositionType.CURRENT_POSITION) {
                        ic.d0_2.D(androidx.lifecycle.d1_2.g(activity), null, null, new RemoteContext(6, activity, null), 3);
                    } else {
                        activity.returnResult();
                    }
                    // An empty query means the pick came from the list shown without typing. For
                    // example, "" logs last_used and "Ber" logs textually.
                    String searchMethod = ((String) queryState.getValue()).length() == 0 ? "last_used" : "textually";
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", "place");
                    bundle.putString("search_method", searchMethod);
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("select_content", bundle);
                    return unit;
                }
            default:
                {
                    // For this kind, queryState holds a Boolean that is set to false after every
                    // pick.
                    ContestWidgetViewModel viewModel = (ContestWidgetViewModel) target;
                    ContestEntry item = (ContestEntry) extra;
                    kotlinx.coroutines.flow.StateFlow imageFlow = viewModel.imageFlow;
                    kotlinx.coroutines.flow.StateFlow loadingFlow = viewModel.loadingFlow;
                    item.getClass();
                    // A ContestItem is compared by uid against imageFlow, and loadingFlow is
                    // cleared first. Other entries are compared by id against loadingFlow. A flow
                    // is written only when the id differs or it is empty.
                    if (item instanceof ContestItem) {
                        ContestEntry value = (ContestEntry) imageFlow.getValue();
                        if (value == null || value.getId() != ((ContestItem) item).uid) {
                            loadingFlow.k(null);
                            imageFlow.l(null, item);
                        }
                    } else {
                        ContestEntry value = (ContestEntry) loadingFlow.getValue();
                        if (value == null || value.getId() != item.getId()) {
                            loadingFlow.l(null, item);
                        }
                    }
                    ((androidx.compose.runtime.MutableState) queryState).setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
