// Stand-in: MapLibre Android CameraUpdateFactory.CameraBoundsUpdate under its R8 name c_2 (centres on the bounds, keeps zoom).
package yd;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.z_2;

public class c_2 implements CameraUpdate {
    public final LatLngBounds a;
    public final int[] b;

    public c_2(LatLngBounds bounds, int left, int top, int right, int bottom) {
        a = bounds;
        b = new int[] {left, top, right, bottom};
    }

    @Override
    public CameraPosition toCameraPosition(z_2 map) {
        CameraPosition c = map.d.d();
        return new CameraPosition(a.getCenter(), c.zoom, c.tilt, c.bearing, c.padding);
    }
}
