// Stand-in: MapLibre annotation plugin's LineOptions under the app's name.
package app.map.layers;

import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.geometry.LatLng;

public class MapRoute {
    public final List<List<LatLng>> lines = new ArrayList<>();
    public String color;

    public void add(List<LatLng> points) { lines.add(points); }
}
