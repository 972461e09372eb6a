// Stand-in: MapLibre annotation plugin's DraggableAnnotationController.getInstance under the app's name.
package app.annotations;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

public class LayerFactory {
    public final MapLibreMap map;
    public final MapView mapView;

    private LayerFactory(MapLibreMap map, MapView mapView) {
        this.map = map;
        this.mapView = mapView;
    }

    /**
     * A new object each call; the plugin shares one.
     */
    public static LayerFactory create(MapLibreMap map, MapView mapView) { return new LayerFactory(map, mapView); }
}
