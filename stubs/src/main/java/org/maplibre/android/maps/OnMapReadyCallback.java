// Stand-in: MapLibre Android OnMapReadyCallback.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap map);
}
