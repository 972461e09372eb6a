// Stand-in: MapLibre Android LayoutPropertyValue under the app's name.
package qe;

public class a_2<T> extends org.maplibre.android.style.layers.LayoutPropertyValue<T> {
    public a_2(String name, T value) { super(name, value); }
}
