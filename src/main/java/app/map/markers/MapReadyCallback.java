/*
 * Hands the ready map to a WarningMarkerOverlay. Kind 0 stores the map and then calls reset; every
 * other kind only stores it.
 */
package app.map.markers;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    public final WarningMarkerOverlay owner;

    public MapReadyCallback(WarningMarkerOverlay owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onMapReady( MapLibreMap map ) {
        switch ( kind ) {
            case 0: {
                WarningMarkerOverlay  warningMapBinding = this.owner;
                // The map is stored before reset() is called, so the owner's map field already
                // holds it when reset runs.
                warningMapBinding.map = map;
                warningMapBinding.reset();
                return;
            }
            default: {
                this.owner.map = map;
                return;
            }
        }
    }
}
