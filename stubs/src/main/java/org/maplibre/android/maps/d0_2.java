// Stand-in: MapLibre Android d0_2 (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.maps;

public class d0_2 {
}
