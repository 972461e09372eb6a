// Stand-in: MapLibre Android LocationEngineResult under its R8 name g_2 (h = getLastLocation); R8 merged into it the billing connection listener (owner, kind), which no connection ever calls here.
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

    public Location h() { return a.isEmpty() ? null : a.get(a.size() - 1); }
}
