// Stand-in: MapLibre annotation plugin's LineManager under its R8 name k_2: lines kept in memory (e = properties, j = layer).
package le;

import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.maps.z_2;

public class k_2 {
    public final z_2 map;
    public final String belowLayerId;
    public final List<a_2> lines = new ArrayList<>();
    public final s.r_2<a_2> c = new s.r_2<>();
    public boolean destroyed;
    /** the layout/paint properties set on every line (e) and the manager's line layer (j) */
    public final java.util.Map<String, Object> e = new java.util.HashMap<>();
    public final org.maplibre.android.style.layers.LineLayer j;

    public k_2(m0_2 mapView, z_2 map, t0_2 style, String belowLayerId) {
        this.map = map;
        this.belowLayerId = belowLayerId;
        this.j = new org.maplibre.android.style.layers.LineLayer("mibevel-line-layer-" + System.identityHashCode(this), "mibevel-line-source-" + System.identityHashCode(this));
    }

    /** create(list) */
    public List<a_2> a(ArrayList<o_2> options) {
        List<a_2> out = new ArrayList<>();
        for (o_2 o : options) out.add(b(o));
        return out;
    }

    /** create(options) */
    public a_2 b(o_2 options) {
        m_2 line = new m_2(options);
        line.a = lines.size();
        lines.add(line);
        c.put(line.a, line);
        return line;
    }

    /** deleteAll */
    public void e() {
        lines.clear();
        c.clear();
    }

    /** onDestroy */
    public void h() {
        lines.clear();
        c.clear();
        destroyed = true;
    }

    /** update */
    public void j(a_2 annotation) {}
}
