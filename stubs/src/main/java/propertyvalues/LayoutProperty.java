// Stand-in: MapLibre Android LayoutPropertyValue under the app's name.
package propertyvalues;

public class LayoutProperty<T> extends org.maplibre.android.style.layers.LayoutPropertyValue<T> {
    public LayoutProperty(String name, T value) { super(name, value); }
}
