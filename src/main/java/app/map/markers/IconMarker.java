/*
 * A MapLibre Marker with no state of its own; its constructor only forwards the options.
 */
package app.map.markers;

import org.maplibre.android.annotations.Marker;

import app.core2.MapMarkerOptions;

public final class IconMarker extends Marker {
    public IconMarker( MapMarkerOptions options ) {
        super( options );
    }
}
