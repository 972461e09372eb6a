/*
 * A MapLibre Marker extended with a nullable icon resource id, a label string and a selected flag.
 * All are public and left at null or false by the constructor.
 */
package app.map.markers;

import org.maplibre.android.annotations.Marker;

import app.core2.MapMarkerOptions;

public final class LabelMarker extends Marker {

    public Integer iconRes;
    public String label;
    public boolean selected;

    public LabelMarker(MapMarkerOptions options) {
        super(options);
    }
}
