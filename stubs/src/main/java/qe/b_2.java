// Stand-in: MapLibre Android PaintPropertyValue under the app's name.
package qe;

public class b_2<T> extends org.maplibre.android.style.layers.PaintPropertyValue<T> {
    public b_2(String name, T value) { super(name, value); }
}
