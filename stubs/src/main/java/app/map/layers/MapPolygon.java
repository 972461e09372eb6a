// Stand-in: MapLibre annotation plugin's FillOptions under the app's name.
package app.map.layers;

import org.maplibre.geojson.Polygon;

public class MapPolygon {
    public Polygon polygon;
    public Float opacity;
    public String color;
}
