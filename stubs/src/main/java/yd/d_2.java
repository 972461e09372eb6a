// Stand-in: MapLibre Android CameraUpdateFactory.CameraPositionUpdate under its R8 name d_2.
package yd;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.z_2;

/**
 * Returns the stored target, zoom, tilt, bearing and padding, ignoring the map argument.
 */
public class d_2 implements CameraUpdate {
    public final LatLng a;
    public final double b, c, d;
    public final double[] e;

    public d_2(LatLng target, double bearing, double tilt, double zoom, double[] padding) {
        a = target;
        b = bearing;
        c = tilt;
        d = zoom;
        e = padding;
    }

    @Override
    public CameraPosition toCameraPosition(z_2 map) { return new CameraPosition(a, d, c, b, e); }
}
