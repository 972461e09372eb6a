// Stand-in: MapLibre ScaleBarPlugin under its R8 name a_2 (a = enabled, b = map view, c = map, e = widget, f/g = camera move/idle listeners; e() = refresh).
package ge;

import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.z_2;

public class a_2 {
    public boolean a = true;
    public final m0_2 b;
    public final z_2 c;
    public Object e;
    public final me.c_2 f;
    public final me.d_2 g;

    public a_2(z_2 map, m0_2 mapView) {
        b = mapView;
        c = map;
        f = new me.c_2(this);
        g = new me.d_2(this);
    }

    /** Shows the distance for the current zoom. */
    public void e() {
        if (e instanceof me.e_2) ((me.e_2) e).setDistancePerPixel(c.d.d().zoom);
    }
}
