/*
 * Captured addFeatures call that WarningMarkerOverlay queues on the map view while its map is
 * still unknown. When invoked, it records the map on the overlay and replays addFeatures with the
 * same arguments.
 */
package app.map.markers;

import app.energy.WayProperties;
import app.route.Way2;

import java.util.ArrayList;

import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;

public final class RouteOverlayCallback
implements o0_2 {
    public final WarningMarkerOverlay overlay;
    public final ArrayList markers;
    public final String sourceId;
    public final String layerId;
    public final String imageId;
    public final int drawableRes;
    public final Way2 route;
    public final WayProperties properties;

    public RouteOverlayCallback(WarningMarkerOverlay warningMarkerOverlay, ArrayList markers, String sourceId, String layerId, String imageId, int drawableRes, Way2 route, WayProperties properties) {
        this.overlay = warningMarkerOverlay;
        this.markers = markers;
        this.sourceId = sourceId;
        this.layerId = layerId;
        this.imageId = imageId;
        this.drawableRes = drawableRes;
        this.route = route;
        this.properties = properties;
    }

    @Override
    public final void a(z_2 map) {
        map.getClass();
        WarningMarkerOverlay warningMarkerOverlay = this.overlay;
        // Storing the map first makes the replayed addFeatures build the features instead of
        // queueing yet another callback of this kind.
        warningMarkerOverlay.map = map;
        warningMarkerOverlay.addFeatures(this.markers, this.sourceId, this.layerId, this.imageId, this.drawableRes, this.route, this.properties);
    }
}
