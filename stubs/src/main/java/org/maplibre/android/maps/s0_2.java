// Stand-in: MapLibre Android Style.OnStyleLoaded (R8 name s0_2, method a).
package org.maplibre.android.maps;

public interface s0_2 {
    void a(t0_2 style);
}
