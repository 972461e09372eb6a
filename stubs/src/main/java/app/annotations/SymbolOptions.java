// Stand-in: MapLibre annotation plugin's SymbolOptions under the app's name.
package app.annotations;

import org.maplibre.geojson.Point;

public class SymbolOptions {
    public Point geometry;
    public String iconImage;
    public Float iconSize;
    public Float iconOpacity;
    public boolean draggable;
}
