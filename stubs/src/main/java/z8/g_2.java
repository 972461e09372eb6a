// Stand-in: R8-merged static holder z8.g_2 (map members only): z = CameraUpdateFactory.newCameraPosition, n = clamp outline, p = turf distance.
package z8;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.geojson.Point;

public final class g_2 {
    public static CameraUpdate z(CameraPosition position) { return new yd.d_2(position.target, position.bearing, position.tilt, position.zoom, position.padding); }

    public static double n(double value, double max) { return Math.min(value, max); }

    public static double p(Point from, Point to, String units) {
        return new org.maplibre.android.geometry.LatLng(from.latitude(), from.longitude())
                .distanceTo(new org.maplibre.android.geometry.LatLng(to.latitude(), to.longitude()));
    }
}
