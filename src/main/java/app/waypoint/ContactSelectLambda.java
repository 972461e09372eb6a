/*
 * Provides the no-argument actions of the contact selection screen, chosen by kind. Kind 0 sets
 * the activity's loading flow to true. Kinds 1 and 2 set it to false and then post an empty query.
 * Any other kind finishes the activity.
 */
package app.waypoint;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;

public final class ContactSelectLambda implements Function0 {
    public final WaypointSelectContactActivity activity;
    public final int kind;

    public ContactSelectLambda(WaypointSelectContactActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind0 = kind;
        Object result0 = Unit.INSTANCE;
        WaypointSelectContactActivity activity0 = activity;
        switch (kind0) {
            case 0:
                MutableStateFlow sf0 = activity0.getLoading();
                // The compare-and-set loop rereads the current value and retries whenever another
                // writer slipped in between, so the flow ends up holding TRUE whatever it held
                // before.
                while (true) {
                    Object cur0 = sf0.getValue();
                    Boolean bool0 = Boolean.TRUE;
                    boolean cas0 = sf0.compareAndSet(cur0, bool0);
                    if (cas0) {
                        return result0;
                    }
                }
            case 1:
                MutableStateFlow sf1 = activity0.getLoading();
                while (true) {
                    Object cur1 = sf1.getValue();
                    Boolean bool1 = Boolean.FALSE;
                    boolean cas1 = sf1.compareAndSet(cur1, bool1);
                    if (cas1) {
                        break;
                    }
                }
                // Kinds 1 and 2 run identical steps: loading first goes false through the same
                // retry loop, and only then is the query reset to the empty string.
                activity0.getQuery().postValue("");
                return result0;
            case 2:
                MutableStateFlow sf2 = activity0.getLoading();
                while (true) {
                    Object cur2 = sf2.getValue();
                    Boolean bool2 = Boolean.FALSE;
                    boolean cas2 = sf2.compareAndSet(cur2, bool2);
                    if (cas2) {
                        break;
                    }
                }
                activity0.getQuery().postValue("");
                return result0;
            default:
                int noFlags3 = WaypointSelectContactActivity.CONTACT_NO_FLAGS;
                activity0.finish();
                return result0;
        }
    }
}
