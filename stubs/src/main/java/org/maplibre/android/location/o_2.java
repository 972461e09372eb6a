// Stand-in: MapLibre Android OnLocationStaleListener (R8 name o_2; a = onStaleStateChange).
package org.maplibre.android.location;

public interface o_2 {
    void a(boolean isStale);
}
