/*
 * A MapLibre Marker that also carries a drag flag and nullable priority and z-index values, which
 * FlaggedMarkerOptions.toMarker fills in.
 */
package app.map.markers;

import org.maplibre.android.annotations.Marker;

import app.core2.MapMarkerOptions;

public final class FlaggedMarker extends Marker {

    public boolean dragEnabled;
    public Integer priority;
    public Integer zIndex;

    public FlaggedMarker(MapMarkerOptions options) {
        super(options);
    }
}
