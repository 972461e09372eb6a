// Stand-in: MapLibre Android location Utils statics (shortestRotation, immediateAnimation); hands on to the Projection stand-in.
package maputil;

import android.graphics.PointF;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.p0_2;

public final class CursorUtil {
    private CursorUtil() {}

    public static float shortestRotation(float heading, float previousHeading) {
        double diff = previousHeading - heading;
        if (diff > 180.0f) {
            heading += 360.0f;
        } else if (diff < -180.0f) {
            heading -= 360.0f;
        }
        return heading;
    }

    /** true when the move spans more than 50,000 pixels, too far to animate */
    public static boolean immediateAnimation(p0_2 projection, LatLng current, LatLng target) {
        PointF a = projection.f(current), b = projection.f(target);
        return Math.hypot(a.x - b.x, a.y - b.y) > 50_000;
    }
}
