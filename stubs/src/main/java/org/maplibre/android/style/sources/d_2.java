// Stand-in: MapLibre Android GeoJsonOptions / CustomGeometrySourceOptions under its R8 name d_2 (an option map).
package org.maplibre.android.style.sources;

public class d_2 extends java.util.HashMap<String, Object> {
    public d_2(int unused) {}
}
