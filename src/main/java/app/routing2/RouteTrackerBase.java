/*
 * Holds the route segments, the last index and a data flag for trackers. Its static helper fills
 * in defaults and then starts the nearby lookup through d0_2.O.
 */
package app.routing2;

import androidx.lifecycle.x0_2;

import app.coroutines2.d0_2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.maplibre.android.geometry.LatLng;

import qc.e_2;

public abstract class RouteTrackerBase {
    public List segments;

    public int lastIndex;

    public boolean hasData;

    // Parameters whose bit is set in the mask fall back to null
    public static Object fetchNearby$default(RouteTrackerBase routeTrackerBase, LatLng latLng, Double d, Double d2, Integer num, Integer num2, ContinuationImpl continuationImpl, int mask) {
        // Bit 1 is never checked, so latLng is always passed. Example: mask 6 sets d and d2 to
        // null.
        if ((mask & 2) != 0) {
            d = null;
        }
        if ((mask & 4) != 0) {
            d2 = null;
        }
        if ((mask & 8) != 0) {
            num = null;
        }
        if ((mask & 16) != 0) {
            num2 = null;
        }
        // This cast throws ClassCastException for any subclass other than RTreeRouteTracker.
        RTreeRouteTracker tracker = (RTreeRouteTracker) routeTrackerBase;
        // d2 goes before d here, which is the reverse of the parameter order.
        return d0_2.O(e_2.c, new x0_2(tracker, latLng, d2, d, num, num2, null), continuationImpl);
    }


}
