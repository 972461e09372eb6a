// Stand-in: MapLibre Android MapLibreMap.OnCameraMoveListener (R8 name t_2).
package org.maplibre.android.maps;

public interface t_2 {
    void onCameraMove();
}
