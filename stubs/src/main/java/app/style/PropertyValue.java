// Stand-in: MapLibre Android PropertyValue under the app's name.
package app.style;

public class PropertyValue<T> extends org.maplibre.android.style.layers.PropertyValue<T> {
    public PropertyValue(String name, T value) { super(name, value); }
}
