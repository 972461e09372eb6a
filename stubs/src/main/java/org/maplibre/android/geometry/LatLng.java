// Stand-in: MapLibre Android LatLng (plain value; b()/c() are the R8 names of getLatitude/getLongitude).
package org.maplibre.android.geometry;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LatLng implements Parcelable {
    private double latitude;
    private double longitude;
    private double altitude;

    public LatLng() {}

    public LatLng(double latitude, double longitude) { this(latitude, longitude, 0.0); }

    public LatLng(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public LatLng(Location location) { this(location.getLatitude(), location.getLongitude(), location.getAltitude()); }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getAltitude() { return altitude; }

    public void setAltitude(double altitude) { this.altitude = altitude; }

    public double b() { return latitude; }

    public double c() { return longitude; }

    /** Great-circle distance in meters (haversine, MapLibre's earth radius). */
    public double distanceTo(LatLng other) {
        if (latitude == other.latitude && longitude == other.longitude) return 0;
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(other.latitude);
        double dLat = lat2 - lat1, dLon = Math.toRadians(other.longitude - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6378137.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng l = (LatLng) o;
        return l.latitude == latitude && l.longitude == longitude && l.altitude == altitude;
    }

    @Override
    public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }

    @Override
    public String toString() { return "LatLng [latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + "]"; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeDouble(altitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        public LatLng createFromParcel(Parcel in) { return new LatLng(in.readDouble(), in.readDouble(), in.readDouble()); }

        public LatLng[] newArray(int size) { return new LatLng[size]; }
    };
}
