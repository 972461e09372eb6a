// Stand-in: MapLibre Android GeoJsonSource: keeps the last GeoJSON set (a/b are the R8 names of setGeoJson).
package org.maplibre.android.style.sources;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;

/**
 * Each setter overwrites only its own field, so earlier data of another kind stays set, whereas
 * MapLibre replaces the source's whole data and parses JSON strings.
 */
public class GeoJsonSource extends Source {
    public Object options;
    public String json;
    public FeatureCollection features;
    public Geometry geometry;

    public GeoJsonSource() {}

    public GeoJsonSource(String id) { super(id); }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.features = features;
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        a(feature);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        super(id);
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, String json) {
        super(id);
        this.json = json;
    }

    public void initialize(String id, Object options) {
        this.id = id;
        this.options = options;
    }

    public void a(Feature feature) { features = FeatureCollection.fromFeature(feature); }

    public void b(FeatureCollection collection) { features = collection; }

    public void setGeoJson(FeatureCollection collection) { features = collection; }

    public void setGeoJson(Feature feature) { a(feature); }

    public void setGeoJson(Geometry geometry) { this.geometry = geometry; features = FeatureCollection.fromFeature(Feature.fromGeometry(geometry)); }

    public void setGeoJson(String json) { this.json = json; }
}
