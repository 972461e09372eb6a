/*
 * A MapLibre Marker subclass whose only constructor passes the given marker options straight to
 * Marker.
 */
package app.map.markers;

import org.maplibre.android.annotations.Marker;

import app.core2.MapMarkerOptions;

public final class BasicMarker extends Marker {
    public BasicMarker(MapMarkerOptions options) {
        super(options);
    }
}
