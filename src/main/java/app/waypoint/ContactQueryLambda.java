/*
 * Routes text typed into the contact search to the activity. Kind 0 starts an asynchronous search
 * in the activity's coroutine scope and keeps at most one such search alive per instance. Any
 * other kind only posts the text to the activity's query holder.
 */
package app.waypoint;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import app.coroutines2.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.ui.SuspendLambdaImpl;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class ContactQueryLambda implements Function1 {
    public final WaypointSelectContactActivity activity;
    public final int kind;
    /**
     * Holds the Job of the last search launched by this instance. It is replaced on every kind 0
     * call, so this lambda leaves only the newest search uncancelled.
     */
    private Job searchJob;

    public ContactQueryLambda(WaypointSelectContactActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind0 = kind;
        Object result0 = Unit.INSTANCE;
        WaypointSelectContactActivity activity0 = activity;
        String q0 = (String) value;
        switch (kind0) {
            case 0:
                int noFlags0 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                CoroutineScope scope0 = activity0.getScope();
                // cancel a running search before starting a new one
                Job prev0 = searchJob;
                if (prev0 != null) {
                    Coroutines.cancel(prev0);
                }
                searchJob = Coroutines.launch(scope0, null, null, new SuspendLambdaImpl(q0, activity0, null, 25), 3);
                return result0;
            default:
                int noFlags1 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                activity0.getQuery().postValue(q0);
                return result0;
        }
    }
}
