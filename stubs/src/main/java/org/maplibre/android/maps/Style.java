// Stand-in: MapLibre Android Style (real member names over t0_2's in-memory state).
package org.maplibre.android.maps;

import android.graphics.Bitmap;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public class Style extends t0_2 {
    public Style(String uri) { super(uri); }

    public String getUri() { return uri; }

    public void addImage(String name, Bitmap bitmap) { a(name, bitmap); }

    public Bitmap getImage(String name) { return g(name); }

    public void removeImage(String name) { images.remove(name); }

    public void addLayer(Layer layer) { b(layer); }

    public void addLayerBelow(Layer layer, String below) { c(layer, below); }

    public void addLayerAbove(Layer layer, String above) { d(layer, above); }

    public Layer getLayer(String id) { return layer(id); }

    public boolean removeLayer(String id) { return m(id); }

    public void addSource(Source source) { e(source); }

    public Source getSource(String id) { return j(id); }

    public boolean removeSource(String id) { return o(id); }

    public boolean isFullyLoaded() { return true; }

    public interface OnStyleLoaded extends s0_2 {
        void onStyleLoaded(Style style);

        @Override
        default void a(t0_2 style) { onStyleLoaded((Style) style); }
    }

    public static class Builder extends h_2 {
        public Builder() { super(0); }

        public Builder fromUri(String uri) {
            d = uri;
            return this;
        }
    }
}
