// STAND-IN: the EGM96 geoid grid (0.25 degree undulations) is not available here; every undulation is 0, so altitudes stay as the fix gives them.
package geoid;

import geo.coordinates.GeoPoint;

/** The geoid grid: rows every 0.25 degrees up to +-89.5, then +-89.74 and +-90; columns every 0.25 degrees from 0 to 359.75. */
public final class GeoidModel {
    public static final double STEP = 0.25;

    private GeoidModel() {}

    public static boolean isLatitudeCovered(double latitude) {
        return Math.abs(latitude) == 90.0 || Math.abs(latitude) == 89.74
                || (Math.abs(latitude) <= 89.5 && Math.round(latitude / STEP) == latitude / STEP);
    }

    /** Geoid undulation in metres at a grid point. */
    public static double valueAt(double latitude, double longitude) {
        return 0.0;
    }

    public static GeoPoint nextLatitude(GeoPoint p) {
        double lat = p.latitude;
        double next = lat == -90.0 ? -89.74 : lat == -89.74 ? -89.5 : lat == 89.5 ? 89.74 : lat >= 89.74 ? 90.0 : lat + STEP;
        return new GeoPoint(next, p.longitude);
    }

    public static GeoPoint nextLongitude(GeoPoint p) {
        return new GeoPoint(p.latitude, p.longitude + STEP);
    }
}
