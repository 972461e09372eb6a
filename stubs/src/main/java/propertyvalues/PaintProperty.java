// Stand-in: MapLibre Android PaintPropertyValue under the app's name.
package propertyvalues;

public class PaintProperty<T> extends org.maplibre.android.style.layers.PaintPropertyValue<T> {
    public PaintProperty(String name, T value) { super(name, value); }
}
