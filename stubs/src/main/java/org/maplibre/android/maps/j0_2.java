// Stand-in: MapLibre Android listener interface under its R8 name j0_2 (no member is called through it).
package org.maplibre.android.maps;

public interface j0_2 {
}
