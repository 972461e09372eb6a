// Stand-in: MapLibre Android LocationEngineResult under its R8 name g_2 (h = getLastLocation).
package z7;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<Location> a;

    public g_2(List<Location> locations) { a = new ArrayList<>(locations); }

    public Location h() { return a.isEmpty() ? null : a.get(a.size() - 1); }
}
