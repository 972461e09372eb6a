// Stand-in: MapLibre Android OfflineTilePyramidRegionDefinition (plain value).
package org.maplibre.android.offline;

import android.os.Parcel;
import org.maplibre.android.geometry.LatLngBounds;

public class OfflineTilePyramidRegionDefinition implements OfflineRegionDefinition {
    public final String styleURL;
    public final LatLngBounds bounds;
    public final double minZoom, maxZoom;
    public final float pixelRatio;

    public OfflineTilePyramidRegionDefinition(String styleURL, LatLngBounds bounds, double minZoom, double maxZoom, float pixelRatio) {
        this.styleURL = styleURL;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
    }

    public OfflineTilePyramidRegionDefinition(Parcel in) {
        this(in.readString(), new LatLngBounds(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble()),
                in.readDouble(), in.readDouble(), in.readFloat());
    }

    /**
     * Unlike MapLibre's definition, this writes no ideograph flag after the pixel ratio, so its
     * parcels do not match the library's layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(styleURL);
        dest.writeDouble(bounds.latitudeNorth);
        dest.writeDouble(bounds.longitudeEast);
        dest.writeDouble(bounds.latitudeSouth);
        dest.writeDouble(bounds.longitudeWest);
        dest.writeDouble(minZoom);
        dest.writeDouble(maxZoom);
        dest.writeFloat(pixelRatio);
    }

    public static final Creator<OfflineTilePyramidRegionDefinition> CREATOR = new Creator<OfflineTilePyramidRegionDefinition>() {
        public OfflineTilePyramidRegionDefinition createFromParcel(Parcel in) { return new OfflineTilePyramidRegionDefinition(in); }
        public OfflineTilePyramidRegionDefinition[] newArray(int size) { return new OfflineTilePyramidRegionDefinition[size]; }
    };
}
