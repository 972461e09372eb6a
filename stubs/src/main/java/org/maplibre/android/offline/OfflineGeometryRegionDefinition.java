// Stand-in: MapLibre Android OfflineGeometryRegionDefinition (plain value).
package org.maplibre.android.offline;

import android.os.Parcel;

public class OfflineGeometryRegionDefinition implements OfflineRegionDefinition {
    public final String styleURL;
    public final String geometryJson;
    public final double minZoom, maxZoom;
    public final float pixelRatio;

    /**
     * Instances come only from a Parcel here; MapLibre also builds one from a style URL, Geometry,
     * zoom range and pixel ratio.
     */
    public OfflineGeometryRegionDefinition(Parcel in) {
        styleURL = in.readString();
        geometryJson = in.readString();
        minZoom = in.readDouble();
        maxZoom = in.readDouble();
        pixelRatio = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(styleURL);
        dest.writeString(geometryJson);
        dest.writeDouble(minZoom);
        dest.writeDouble(maxZoom);
        dest.writeFloat(pixelRatio);
    }

    public static final Creator<OfflineGeometryRegionDefinition> CREATOR = new Creator<OfflineGeometryRegionDefinition>() {
        public OfflineGeometryRegionDefinition createFromParcel(Parcel in) { return new OfflineGeometryRegionDefinition(in); }
        public OfflineGeometryRegionDefinition[] newArray(int size) { return new OfflineGeometryRegionDefinition[size]; }
    };
}
