// Stand-in: MapLibre Android Style under its R8 name t0_2: sources, layers and images kept in memory.
package org.maplibre.android.maps;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public class t0_2 {
    public final String uri;
    /** isFullyLoaded */
    public boolean f = true;
    /**
     * Adding a source whose id is already present replaces the old one here; MapLibre throws
     * CannotAddSourceException instead.
     */
    public final Map<String, Source> sources = new LinkedHashMap<>();
    /**
     * A layer with a duplicate id is simply appended here, where MapLibre throws
     * CannotAddLayerException.
     */
    public final List<Layer> layers = new ArrayList<>();
    public final Map<String, Bitmap> images = new HashMap<>();

    public t0_2(String uri) { this.uri = uri; }

    /** addImage */
    public void a(String name, Bitmap bitmap) { images.put(name, bitmap); }

    /** addLayer */
    public void b(Layer layer) { layers.add(layer); }

    /** addLayerBelow */
    public void c(Layer layer, String below) {
        int i = indexOf(below);
        layers.add(i < 0 ? layers.size() : i, layer);
    }

    /** addLayerAbove */
    public void d(Layer layer, String above) {
        int i = indexOf(above);
        layers.add(i < 0 ? layers.size() : i + 1, layer);
    }

    /** addSource */
    public void e(Source source) { sources.put(source.getId(), source); }

    /** getImage */
    public Bitmap g(String name) { return images.get(name); }

    /** getSource */
    public Layer h(String id) { return layer(id); }

    public Source j(String id) { return sources.get(id); }

    /** getUri */
    public String k() { return uri; }

    public Layer layer(String id) {
        int i = indexOf(id);
        return i < 0 ? null : layers.get(i);
    }

    /** removeLayer */
    public boolean m(String id) {
        int i = indexOf(id);
        if (i < 0) return false;
        layers.remove(i);
        return true;
    }

    /** removeSource */
    public boolean o(String id) { return sources.remove(id) != null; }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) if (id.equals(layers.get(i).getId())) return i;
        return -1;
    }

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

    /**
     * Always true here; MapLibre reports true only once the style has finished loading.
     */
    public boolean isFullyLoaded() { return f; }

}
