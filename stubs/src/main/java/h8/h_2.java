// Stand-in: WorkManager's shared network callback state (SharedNetworkCallback of a newer work-runtime than the one served): the callback, its lock, the registered controllers and the last network state.
package h8;

import android.net.ConnectivityManager;
import java.util.LinkedHashSet;
import java.util.Set;

public final class h_2 {
    public static ConnectivityManager.NetworkCallback a;
    public static final Object b = new Object();
    public static final Set<Object> c = new LinkedHashSet<>();
    public static Object d;
    public static boolean e;
    public static boolean f;

    private h_2() {}
}
