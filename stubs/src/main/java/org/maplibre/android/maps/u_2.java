// Stand-in: MapLibre Android MapLibreMap.OnCameraIdleListener (R8 name u_2).
package org.maplibre.android.maps;

public interface u_2 {
    void onCameraIdle();
}
