/*
 * Clears the overlay's markerSelected flag whenever it is called with a marker; a null marker
 * throws before the flag changes.
 */
package app.map.markers;

import org.maplibre.android.maps.w_2;

public final class MarkerDeselectListener
implements w_2 {
    public final WarningMarkerOverlay overlay;

    public MarkerDeselectListener(WarningMarkerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void a(app.core2.Annotation2 marker) {
        marker.getClass();
        this.overlay.markerSelected = false;
    }
}
