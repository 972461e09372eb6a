// Stand-in: MapLibre Android MapLibreMap.OnMapClickListener (R8 name x_2, method f).
package org.maplibre.android.maps;

import org.maplibre.android.geometry.LatLng;

public interface x_2 {
    boolean f(LatLng point);
}
