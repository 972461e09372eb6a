// Stand-in: MapLibre Android PropertyValue under the app's name.
package properties;

public class LayerProperty<T> extends org.maplibre.android.style.layers.PropertyValue<T> {
    public LayerProperty(String name, T value) { super(name, value); }
}
