/*
 * A continuation that lets handleContactResult resume. invokeSuspend saves the result, marks
 * label, and calls the static method again with this object and null as the second argument.
 */
package app.waypoint;

import app.contact.Contact;

import app.offlinemaps3.GlobalWaitDialog;

import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class WaypointSelectContactContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Contact contacts;
    public final WaypointSelectContactActivity activity;
    public Object result;
    public int label;
    public GlobalWaitDialog selectedContact;

    public WaypointSelectContactContinuation(WaypointSelectContactActivity activity, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label unchanged and flags the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return WaypointSelectContactActivity.handleContactResult(this.activity, null, this);
    }
}
