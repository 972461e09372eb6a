// Stand-in: MapLibre Android LatLngBounds (plain value).
package org.maplibre.android.geometry;

import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.exceptions.InvalidLatLngBoundsException;

public class LatLngBounds {
    public final double latitudeNorth, longitudeEast, latitudeSouth, longitudeWest;

    public LatLngBounds(double north, double east, double south, double west) {
        latitudeNorth = north;
        longitudeEast = east;
        latitudeSouth = south;
        longitudeWest = west;
    }

    /**
     * Values are stored unchecked, unlike MapLibre, which throws IllegalArgumentException for NaN,
     * an out-of-range latitude or south above north.
     */
    public static LatLngBounds from(double north, double east, double south, double west) {
        return new LatLngBounds(north, east, south, west);
    }

    public double getLatNorth() { return latitudeNorth; }

    public double getLatSouth() { return latitudeSouth; }

    public double getLonEast() { return longitudeEast; }

    public double getLonWest() { return longitudeWest; }

    public LatLng getNorthEast() { return new LatLng(latitudeNorth, longitudeEast); }

    public LatLng getSouthWest() { return new LatLng(latitudeSouth, longitudeWest); }

    public LatLng getCenter() { return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2); }

    public boolean contains(LatLng p) {
        return p.getLatitude() <= latitudeNorth && p.getLatitude() >= latitudeSouth
                && p.getLongitude() <= longitudeEast && p.getLongitude() >= longitudeWest;
    }

    @Override
    public String toString() { return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest; }

    public static final class Builder {
        private final List<LatLng> points = new ArrayList<>();

        public Builder include(LatLng point) { points.add(point); return this; }

        public Builder includes(List<LatLng> list) { points.addAll(list); return this; }

        public LatLngBounds build() {
            if (points.size() < 2) throw new InvalidLatLngBoundsException(points.size());
            double n = -90, s = 90, e = -180, w = 180;
            for (LatLng p : points) {
                n = Math.max(n, p.getLatitude());
                s = Math.min(s, p.getLatitude());
                e = Math.max(e, p.getLongitude());
                w = Math.min(w, p.getLongitude());
            }
            return new LatLngBounds(n, e, s, w);
        }
    }
}
