// Stand-in: MapLibre Android PropertyValue under the app's name.
package properties;

public class StringProperty<T> extends org.maplibre.android.style.layers.PropertyValue<T> {
    public StringProperty(String name, T value) { super(name, value); }
}
