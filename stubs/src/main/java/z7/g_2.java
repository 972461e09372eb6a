// Stand-in: MapLibre Android LocationEngineResult under its R8 name g_2 (h = getLastLocation); R8 merged into it the billing connection listener (owner, kind; onBillingSetupFinished).
package z7;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<Location> a;

    public g_2(List<Location> locations) { a = new ArrayList<>(locations); }

    /** R8 merged in DataStore's SimpleActor counter holder as well: b, its remaining messages. */
    public final Object b = new java.util.concurrent.atomic.AtomicInteger();

    public Object owner;
    public int kind;

    public g_2(Object owner, int kind) { this(new ArrayList<>()); this.owner = owner; this.kind = kind; }

    /**
     * Kind 19, the billing connection listener's onBillingSetupFinished (owner: the app's BillingCoordinator whose
     * queryPurchases started the connection): the coordinator's holder, its purchase listener, hears through
     * onBillingFlow(coordinator, connected) whether billing connected. Reflection, as the coordinator is app code.
     */
    public void onBillingSetupFinished(j9.f_2 result) {
        if (kind != 19 || owner == null) {
            return;
        }
        try {
            Object listener = owner.getClass().getField("holder").get(owner);
            // null once endConnection has cleared it: the result is dropped
            if (listener == null) {
                return;
            }
            for (java.lang.reflect.Method m : listener.getClass().getMethods()) {
                if (m.getName().equals("onBillingFlow") && m.getParameterCount() == 2) {
                    m.invoke(listener, owner, result.a == 0);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Location h() { return a.isEmpty() ? null : a.get(a.size() - 1); }
}
