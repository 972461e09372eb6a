// Stand-in: MapLibre Android MapSnapshotter.Options (R8 name ne.a_2): a = pixel ratio, b = region, c = padding, d = show logo, e = show attribution, f = style builder; width and height in pixels.
package ne;

import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.h_2;

public class a_2 {
    public float a = 1.0f;
    public LatLngBounds b;
    public int[] c = new int[] {0, 0, 0, 0};
    public boolean d = true;
    public boolean e = true;
    public h_2 f;
    public int width = 512;
    public int height = 512;
}
