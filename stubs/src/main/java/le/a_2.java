// Stand-in: MapLibre annotation plugin's Annotation under its R8 name a_2 (b = geometry).
package le;

import org.maplibre.geojson.Geometry;

public class a_2 {
    public long a;
    public Geometry b;
}
