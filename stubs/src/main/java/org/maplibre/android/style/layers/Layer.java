// Stand-in: MapLibre Android Layer: id, source and properties kept in memory (d(..) is the R8 name of setProperties).
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;
import org.maplibre.android.style.expressions.Expression;

/**
 * Properties, filter, source layer and min zoom are only stored in fields here, whereas MapLibre
 * hands them to the native style for rendering.
 */
public abstract class Layer {
    public String id;
    public String sourceId;
    public String sourceLayer;
    public Expression filter;
    public final Map<String, Object> properties = new LinkedHashMap<>();

    protected Layer() {}

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public static void a() {}

    public String getId() { return id; }

    public String getSourceId() { return sourceId; }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> v : values) properties.put(v.name, v.value);
    }

    public void d(PropertyValue<?>... values) { setProperties(values); }

    public PropertyValue<?> getVisibility() { return new LayoutPropertyValue<>("visibility", properties.getOrDefault("visibility", "visible")); }

    public void nativeSetSourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }

    public void setSourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }

    public void setFilter(Expression filter) { this.filter = filter; }

    public float minZoom;
    public Object[] rawFilter;

    public void nativeSetMinZoom(float zoom) { minZoom = zoom; }

    public void nativeSetFilter(Object[] filter) { rawFilter = filter; }
}
