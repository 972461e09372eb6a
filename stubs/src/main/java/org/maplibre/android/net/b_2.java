// Stand-in: MapLibre Android b_2 (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.net;

public class b_2 {
}
