/*
 * Map callback carrying a DirectionOverlay. Kind 0 passes the overlay to the map's r, and every
 * other kind adds it to the map's e.g collection.
 */
package app.map.markers;

import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;

public final class LayerCallback
implements o0_2 {
    public final int kind;
    public final DirectionOverlay overlay;

    public LayerCallback(DirectionOverlay directionOverlay, int kind) {
        this.kind = kind;
        this.overlay = directionOverlay;
    }

    @Override
    public final void a(z_2 map) {
        switch (this.kind) {
            case 0: {
                // Throws NullPointerException when no map is supplied, before the overlay is
                // touched.
                map.getClass();
                map.r(this.overlay);
                return;
            }
        }
        map.getClass();
        DirectionOverlay directionOverlay = this.overlay;
        map.e.g.add(directionOverlay);
    }
}
