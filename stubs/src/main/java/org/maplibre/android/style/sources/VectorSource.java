// Stand-in: MapLibre Android VectorSource.
package org.maplibre.android.style.sources;

public class VectorSource extends Source {
    public String uri;

    public VectorSource() {}

    public VectorSource(String id, String uri) {
        super(id);
        this.uri = uri;
    }

    /**
     * Only sets the fields; MapLibre's initialize is native.
     */
    public void initialize(String id, String uri) {
        this.id = id;
        this.uri = uri;
    }

    /** querySourceFeatures: no tiles are loaded here. */
    public java.util.List<org.maplibre.geojson.Feature> a(String[] sourceLayerIds) { return java.util.Collections.emptyList(); }
}
