// Stand-in: MapLibre annotation plugin's Symbol under the app's name.
package app.annotations;

import org.maplibre.geojson.Point;

public class MapSymbol {
    public final SymbolOptions options;
    public Point geometry;

    public MapSymbol(SymbolOptions options) {
        this.options = options;
        geometry = options.geometry;
    }
}
