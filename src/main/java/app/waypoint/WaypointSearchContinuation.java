/*
 * Continuation for WaypointSearchActivity.resolveWaypoint. When resumed, it stores the result,
 * sets the top bit of labelBits, and calls resolveWaypoint again with itself, while the item and
 * sourceFlow fields stay on this object between calls.
 */
package app.waypoint;

import app.offlinemaps3.GlobalWaitDialog;
import app.route.Waypoint;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;

public final class WaypointSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final WaypointSearchActivity activity;
    public Waypoint item;
    public GlobalWaitDialog sourceFlow;
    public Object result;
    public int labelBits;

    public WaypointSearchContinuation(WaypointSearchActivity activity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit turns a labelBits value of 1 into 0x80000001, which is a negative
        // int.
        this.labelBits |= 0x80000000;
        return WaypointSearchActivity.resolveWaypoint(this.activity, this);
    }
}
