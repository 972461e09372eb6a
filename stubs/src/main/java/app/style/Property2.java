// Stand-in: MapLibre Android PropertyValue under the app's name.
package app.style;

public class Property2<T> extends org.maplibre.android.style.layers.PropertyValue<T> {
    public Property2(String name, T value) { super(name, value); }
}
