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
}
