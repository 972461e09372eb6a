// Stand-in: MapLibre annotation plugin's AnnotationManager (symbols, lines, fills) under the app's name: annotations kept in memory.
package app.annotations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.maps.z_2;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;

public class RouteLayerController {
    public final z_2 map;
    public final t0_2 style;
    public final Layer layer;
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final List<Object> dragListeners = new ArrayList<>();
    public final List<Object> dragStateListeners = new ArrayList<>();
    public final List<Object> annotations = new ArrayList<>();
    public boolean destroyed;

    public RouteLayerController(m0_2 mapView, z_2 map, t0_2 style, Object elementProvider, Object dragController, String belowLayerId, int flags) {
        this.map = map;
        this.style = style;
        String id = "mbgl-annotations-layer-" + System.identityHashCode(this);
        layer = new SymbolLayer(id, id);
        if (belowLayerId != null) style.c(layer, belowLayerId); else style.b(layer); // no layer named: on top, as the plugin adds it
    }

    public RouteLayerController(m0_2 mapView, z_2 map, t0_2 style, String belowLayerId) {
        this(mapView, map, style, null, null, belowLayerId, 0);
    }

    /**
     * Only records the symbol in memory; unlike the plugin, no map source gets its feature, so
     * nothing is drawn.
     */
    public MapSymbol addSymbol(SymbolOptions options) {
        MapSymbol symbol = new MapSymbol(options);
        annotations.add(symbol);
        return symbol;
    }

    public void updateSymbol(MapSymbol symbol) {}

    public Object create(Object options) {
        if (options instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) options) out.add(create(o));
            return out;
        }
        Object annotation = options instanceof SymbolOptions ? new MapSymbol((SymbolOptions) options) : options;
        annotations.add(annotation);
        return annotation;
    }

    public void update(Object annotation) {}

    public void remove(Object annotation) {
        if (annotation instanceof List) annotations.removeAll((List<?>) annotation);
        else annotations.remove(annotation);
    }

    public void refresh() {}

    /**
     * Clears the list and sets the flag only; unlike the plugin, no layer or source is taken off
     * the style.
     */
    public void onDestroy() {
        annotations.clear();
        destroyed = true;
    }
}
