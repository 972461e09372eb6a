// Stand-in: MapLibre Android OnMapReadyCallback.
package org.maplibre.android.maps;

public interface OnMapReadyCallback extends o0_2 {
    void onMapReady(MapLibreMap map);

    /** The R8-named getMapAsync (m0_2.a) hands on its MapLibreMap here. */
    default void a(z_2 map) { onMapReady((MapLibreMap) map); }
}
