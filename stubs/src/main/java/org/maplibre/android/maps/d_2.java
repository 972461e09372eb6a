// Stand-in: MapLibre Android d_2 (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.maps;

public class d_2 {
}
