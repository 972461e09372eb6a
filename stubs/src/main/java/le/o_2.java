// Stand-in: MapLibre annotation plugin's LineOptions under its R8 name o_2 (a = data, c = line-join, d = opacity, e = colour, f = width).
package le;

import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.geometry.LatLng;

public class o_2 {
    public final ArrayList<LatLng> latLngs = new ArrayList<>();
    public com.google.gson.JsonElement a;
    public String c;
    public Float d;
    public String e;
    public Float f;

    /** getLatLngs */
    public ArrayList<LatLng> b() { return latLngs; }

    /** withLatLngs */
    public o_2 c(List<LatLng> points) {
        if (points != latLngs) {
            latLngs.clear();
            latLngs.addAll(points);
        }
        return this;
    }
}
