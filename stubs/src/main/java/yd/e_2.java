// Stand-in: MapLibre Android CameraUpdateFactory.ZoomUpdate under its R8 name e_2 (type 0 in, 1 out, 2 by, 3 to).
package yd;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.maps.z_2;

public class e_2 implements CameraUpdate {
    public final int a;
    public final double b;

    public e_2(int type, double value) {
        a = type;
        b = value;
    }

    @Override
    public CameraPosition toCameraPosition(z_2 map) {
        CameraPosition c = map.d.d();
        double zoom = a == 0 ? c.zoom + 1 : a == 1 ? c.zoom - 1 : a == 2 ? c.zoom + b : b;
        return new CameraPosition(c.target, zoom, c.tilt, c.bearing, c.padding);
    }
}
