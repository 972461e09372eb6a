/*
 * Immutable coordinate. The constructor folds latitude into [-90, 90] and wraps longitude into [0,
 * 360). Equality allows a 1e-8 difference in each coordinate.
 */
package geo.coordinates;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double lat, double lon) {
        double normalizedLatitude;
        double normalizedLongitude;
        if (lat <= 90.0) {
            // Below -90 the same fold is applied to the magnitude and the sign is then flipped, so
            // -100 becomes -80.
            if (lat < -90.0) {
                double x0 = Math.abs(lat) - 90.0;
                double x360 = x0 % 360.0;
                normalizedLatitude = x360 <= 180.0 ? 90.0 - x360 : x360 - 270.0;
                normalizedLatitude = -normalizedLatitude;
            } else {
                normalizedLatitude = lat;
            }
        } else {
            // Latitude past the pole folds back: 100 gives x0 10 and then 80, while 300 gives x360
            // 210 and then -60.
            double x0 = lat - 90.0;
            double x360 = x0 % 360.0;
            normalizedLatitude = x360 <= 180.0 ? 90.0 - x360 : x360 - 270.0;
        }
        this.latitude = normalizedLatitude;
        // Java's % keeps the dividend's sign, so -30 stays -30 and is lifted to 330, and 360
        // becomes 0.
        double wrapped = lon % 360.0;
        if (wrapped < 0.0) {
            wrapped += 360.0;
        }
        normalizedLongitude = wrapped;
        this.longitude = normalizedLongitude;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint)object;
        // Compared after wrapping, so longitudes 359.999999999 and 0 differ by almost 360 and are
        // not equal.
        if (Math.abs(this.latitude - geoPoint.latitude) > 1.0E-8) {
            return false;
        }
        if (Math.abs(this.longitude - geoPoint.longitude) > 1.0E-8) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality allows a tolerance, which no coordinate-derived hash can respect,
        // so every point shares one hash value.
        return 0;
    }

    @Override
    public final String toString() {
        return "(" + this.latitude + "," + this.longitude + ")";
    }
}
