// Stand-in: MapLibre Android CustomGeometrySource (holds its options and tile provider; nothing is rendered).
package org.maplibre.android.style.sources;

public class CustomGeometrySource extends Source {
    public final Object options;
    public final Object provider;

    public CustomGeometrySource(String id, Object options, Object provider) {
        super(id);
        this.options = options;
        this.provider = provider;
    }
}
