// Stand-in: MapLibre Android Projection (R8 name p0_2): plain Web-Mercator at the current camera, map view size from m0_2.
package org.maplibre.android.maps;

import android.graphics.PointF;
import org.maplibre.android.geometry.LatLng;

public class p0_2 {
    public y_2 a;
    public m0_2 b;

    public p0_2(y_2 transform, m0_2 view) { a = transform; b = view; }

    private double scale() { return 512.0 * Math.pow(2, a.d().zoom); }

    private static double x(double lng) { return (lng + 180) / 360; }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** map view height (R8 name c) */
    public float c() { return b != null ? b.getHeight() : 0f; }

    /** toScreenLocation */
    public PointF f(LatLng p) {
        LatLng c = a.d().target;
        float w = b != null ? b.getWidth() : 0, h = b != null ? b.getHeight() : 0;
        return new PointF((float) ((x(p.getLongitude()) - x(c.getLongitude())) * scale() + w / 2),
                (float) ((y(p.getLatitude()) - y(c.getLatitude())) * scale() + h / 2));
    }

    /** fromScreenLocation */
    public LatLng b(PointF point) {
        LatLng c = a.d().target;
        float w = b != null ? b.getWidth() : 0, h = b != null ? b.getHeight() : 0;
        double mx = x(c.getLongitude()) + (point.x - w / 2) / scale();
        double my = y(c.getLatitude()) + (point.y - h / 2) / scale();
        double lat = Math.toDegrees(Math.atan(Math.sinh((0.5 - my) * 2 * Math.PI)));
        return new LatLng(lat, mx * 360 - 180);
    }

    /** degrees to radians (an R8 outline of Math.toRadians) */
    public static double a(double degrees) { return Math.toRadians(degrees); }
}
