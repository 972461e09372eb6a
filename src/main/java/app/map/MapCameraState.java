/*
 * Mutable holder with no behavior for a map reference, view bounds, zoom, padding and enabled and
 * visible flags.
 */
package app.map;

import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.h_2;

public final class MapCameraState {

    public boolean isEnabled;
    public boolean isVisible;
    public LatLngBounds bounds;
    public float zoom;
    public h_2 map;
    public int[] padding;

}
