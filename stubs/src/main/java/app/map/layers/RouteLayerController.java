// Stand-in: MapLibre annotation plugin's AnnotationManager under the app's second name (same as app.annotations.RouteLayerController).
package app.map.layers;

import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.maps.z_2;

public class RouteLayerController extends app.annotations.RouteLayerController {
    public RouteLayerController(m0_2 mapView, z_2 map, t0_2 style, Object elementProvider, Object dragController, String belowLayerId, int flags) {
        super(mapView, map, style, elementProvider, dragController, belowLayerId, flags);
    }

    public RouteLayerController(m0_2 mapView, z_2 map, t0_2 style, String belowLayerId) { super(mapView, map, style, belowLayerId); }
}
