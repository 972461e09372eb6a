// Stand-in: WorkManager's shared network callback state (SharedNetworkCallback of a newer work-runtime than the one served): the callback, its lock, the registered controllers and the last network state.
package h8;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import androidx.work.impl.constraints.ConstraintsState;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    public static ConnectivityManager.NetworkCallback a;
    public static final Object b = new Object();
    public static final Set<Object> c = new LinkedHashSet<>();
    public static Object d;
    public static boolean e;
    public static boolean f;

    private h_2() {}

    /** Adds a request to the one default-network callback (registered with the first request); the answer unregisters it again. */
    public static Function0<Unit> a(ConnectivityManager cm, NetworkRequest request, Function1<Object, Unit> onState) {
        Pair<Function1<Object, Unit>, NetworkRequest> entry = new Pair<>(onState, request);
        synchronized (b) {
            boolean first = c.isEmpty();
            c.add(entry);
            if (first) {
                d8.w_2.e().a(j_2.a, "NetworkRequestConstraintController register shared callback");
                a = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                        for (Pair<Function1<Object, Unit>, NetworkRequest> each : entries()) {
                            each.getFirst().invoke(each.getSecond().canBeSatisfiedBy(capabilities)
                                    ? ConstraintsState.ConstraintsMet.INSTANCE : new ConstraintsState.ConstraintsNotMet(7));
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        for (Pair<Function1<Object, Unit>, NetworkRequest> each : entries()) {
                            each.getFirst().invoke(new ConstraintsState.ConstraintsNotMet(7));
                        }
                    }
                };
                f = true;
                cm.registerDefaultNetworkCallback(a);
            }
        }
        return () -> {
            synchronized (b) {
                c.remove(entry);
                if (c.isEmpty() && f) {
                    d8.w_2.e().a(j_2.a, "NetworkRequestConstraintController unregister shared callback");
                    cm.unregisterNetworkCallback(a);
                    f = false;
                    d = null;
                    e = false;
                }
            }
            return Unit.INSTANCE;
        };
    }

    @SuppressWarnings("unchecked")
    private static List<Pair<Function1<Object, Unit>, NetworkRequest>> entries() {
        List<Pair<Function1<Object, Unit>, NetworkRequest>> list = new ArrayList<>();
        synchronized (b) {
            for (Object each : c) list.add((Pair<Function1<Object, Unit>, NetworkRequest>) each);
        }
        return list;
    }
}
