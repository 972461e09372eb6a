/*
 * Holds the result of matching a position against a route: a point index, a distance and the
 * projected point. The on-route limit is the shared distanceThreshold plus 40, capped at 80. For
 * example, 30 gives 70 and 50 gives 80.
 */
package app.routing2;

import app.navigation.RouteInstructionController;

import org.maplibre.android.geometry.LatLng;

public final class RouteMatch {

    public final int pointIndex;
    public final double distance;

    public final LatLng matchedPointOnSegment;

    public RouteMatch(int i, double d, LatLng latLng) {
        this.pointIndex = i;
        this.distance = d;
        this.matchedPointOnSegment = latLng;
    }

    public final boolean isOnRoute() {
        double d = RouteInstructionController.distanceThreshold;
        if (d > 40.0d) {
            d = 80.0d;
        } else {
            d += 40.0d;
        }
        return this.distance <= d;
    }

    @Override
    public final String toString() {
        boolean isOnRoute = isOnRoute();
        return "pointIndex: " + this.pointIndex + " - distance: " + this.distance + " - isOnRoute: " + isOnRoute + " - matchedPointOnSegment: " + this.matchedPointOnSegment;
    }


    /**
     * -1 for both index and distance, with a null point, marks a match that has no segment.
     */
    public RouteMatch() {
        pointIndex = -1;
        distance = -1d;
        matchedPointOnSegment = null;
    }

}
