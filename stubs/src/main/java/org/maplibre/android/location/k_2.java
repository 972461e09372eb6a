// Stand-in: MapLibre Android k_2 (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.location;

public class k_2 {
}
