package app.routing2;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    // Point reached from here after d kilometres along bearing d2 (degrees) on a spherical Earth
    public final GeoPoint destination(double d, double d2) {
        double atan2;
        // This is the angular distance in radians. For example, 100 km gives about 0.0157.
        double d3 = d / 6371.01d;
        double radians = Math.toRadians(this.latitude);
        double radians2 = Math.toRadians(this.longitude);
        double radians3 = Math.toRadians(d2);
        double d4 = 3.141592653589793d;
        double asin = Math.asin((Math.cos(d3) * Math.sin(radians)) + (Math.sin(d3) * Math.cos(radians) * Math.cos(radians3)));
        double sin = Math.sin(radians3) * Math.sin(d3);
        double cos = Math.cos(radians);
        atan2 = Math.atan2(sin * cos, Math.cos(d3) - (Math.sin(radians) * Math.sin(asin)));
        // Adding pi, taking the non-negative remainder by 2pi and subtracting pi wraps overflow in
        // either direction. For example, longitude 179 plus a 2-degree eastward shift becomes -179.
        return new GeoPoint(Math.toDegrees(asin), Math.toDegrees(((((radians2 + atan2 + d4) % (d4 * 2)) + (d4 * 2)) % (d4 * 2)) - d4));
    }
}
