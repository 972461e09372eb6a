// Stand-in: MapLibre Android LayoutPropertyValue.
package org.maplibre.android.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) { super(name, value); }
}
