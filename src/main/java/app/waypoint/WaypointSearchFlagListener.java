/*
 * A Function1 callback that stores the Boolean it receives in the view model's searchExpanded
 * flow. Both kinds run the same steps.
 */
package app.waypoint;

import kotlinx.coroutines.flow.StateFlow;

import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchFlagListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WaypointSearchActivity activity;

    public WaypointSearchFlagListener(WaypointSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = hb.y_2.a;
        WaypointSearchActivity activity = this.activity;
        // A non-Boolean argument throws ClassCastException here. A null argument throws
        // NullPointerException on the next line, before the flow changes.
        Boolean value = (Boolean) obj;
        value.booleanValue();
        switch (kind) {
            case 0:
                {
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    // searchExpanded is cast to MutableStateFlow, so a flow of any other type
                    // throws ClassCastException here.
                    kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) activity.getViewModel().searchExpanded;
                    flow.getClass();
                    // As with any MutableStateFlow, setting a value equal to the current one
                    // notifies no collectors.
                    flow.setValue(value);
                    return unit;
                }
            default:
                {
                    int initMarker = WaypointSearchActivity.INIT_MARKER;
                    kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) activity.getViewModel().searchExpanded;
                    flow.getClass();
                    flow.setValue(value);
                    return unit;
                }
        }
    }
}
