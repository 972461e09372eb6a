// Stand-in: MapLibre Android CameraPosition (plain Parcelable value; -1 means "keep").
package org.maplibre.android.camera;

import android.os.Parcel;
import android.os.Parcelable;

import org.maplibre.android.geometry.LatLng;

/**
 * Without equals or hashCode, positions compare by identity, unlike MapLibre's CameraPosition,
 * which compares by value.
 */
public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    @Override
    public String toString() { return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(target, flags);
        out.writeDouble(zoom);
        out.writeDouble(tilt);
        out.writeDouble(bearing);
        out.writeDoubleArray(padding);
    }

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        public CameraPosition createFromParcel(Parcel in) {
            LatLng target = in.readParcelable(LatLng.class.getClassLoader());
            return new CameraPosition(target, in.readDouble(), in.readDouble(), in.readDouble(), in.createDoubleArray());
        }

        public CameraPosition[] newArray(int size) { return new CameraPosition[size]; }
    };
}
