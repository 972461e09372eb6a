// Stand-in: MapLibre Android y_2 (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.location;

public class y_2 {
}
