// Stand-in: MapLibre Android MapLibreMap.CancelableCallback (R8 name s_2).
package org.maplibre.android.maps;

public interface s_2 {
    void onCancel();

    void onFinish();
}
