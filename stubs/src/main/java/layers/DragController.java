// Stand-in: MapLibre annotation plugin's DraggableAnnotationController under the app's name: one per map, holding the map and its view (no drag gestures here).
package layers;

import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.z_2;

public class DragController {
    private static DragController instance;
    public final z_2 map;
    public final m0_2 mapView;

    private DragController(z_2 map, m0_2 mapView) {
        this.map = map;
        this.mapView = mapView;
    }

    public static synchronized DragController forMap(z_2 map, m0_2 mapView) {
        if (instance == null || instance.map != map) instance = new DragController(map, mapView);
        return instance;
    }
}
