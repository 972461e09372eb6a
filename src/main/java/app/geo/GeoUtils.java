/*
 * Validates and builds map bounds, and converts tile rows to latitudes. validateBounds checks for
 * NaN first, then infinite longitude, then the latitude range, then the ordering of the edges. It
 * reports only the first failure, through ErrorHandler.illegalArgument. createBounds runs these
 * checks before it builds a LatLngBounds.
 */
package app.geo;

import org.maplibre.android.geometry.LatLngBounds;

import app.log.ErrorHandler;

public final class GeoUtils {
    public static void validateBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        if (Double.isNaN(latNorth) || Double.isNaN(latSouth)) {
            ErrorHandler.illegalArgument("latitude must not be NaN");
            return;
        }
        if (Double.isNaN(lonEast) || Double.isNaN(lonWest)) {
            ErrorHandler.illegalArgument("longitude must not be NaN");
            return;
        }
        // An infinite latitude needs no test of its own, because the range check below rejects it.
        if (Double.isInfinite(lonEast) || Double.isInfinite(lonWest)) {
            ErrorHandler.illegalArgument("longitude must not be infinite");
        } else if (latNorth > 90.0d || latNorth < -90.0d || latSouth > 90.0d || latSouth < -90.0d) {
            ErrorHandler.illegalArgument("latitude must be between -90 and 90");
        } else if (latNorth < latSouth) {
            ErrorHandler.illegalArgument("latNorth cannot be less than latSouth");
        } else if (lonEast < lonWest) {
            ErrorHandler.illegalArgument("lonEast cannot be less than lonWest");
        }
    }

    public static LatLngBounds createBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        validateBounds(latNorth, lonEast, latSouth, lonWest);
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public static double tileToLatitude(int zoom, int tileY) {
        // Inverse Web Mercator tile formula: n = π − 2π·tileY / 2^zoom, and the latitude is
        // atan(sinh n) in degrees. For zoom 1 and tileY 1, n is 0, so the latitude is 0, the
        // equator.
        double n = 3.141592653589793d - (6.283185307179586d * ((double) tileY)) / Math.pow(2.0d, (double) zoom);
        return Math.toDegrees(Math.atan((Math.exp(n) - Math.exp(-n)) * 0.5d));
    }
}
