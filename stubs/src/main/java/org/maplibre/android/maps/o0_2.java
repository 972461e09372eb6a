// Stand-in: MapLibre Android OnMapReadyCallback under its R8 name o0_2 (method a).
package org.maplibre.android.maps;

public interface o0_2 {
    void a(z_2 map);
}
