// Stand-in: MapLibre Android PropertyValue under the app's name.
package properties;

public class ObjectProperty<T> extends org.maplibre.android.style.layers.PropertyValue<T> {
    public ObjectProperty(String name, T value) { super(name, value); }
}
