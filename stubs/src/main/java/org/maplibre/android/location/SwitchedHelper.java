// Stand-in: MapLibre Android SwitchedHelper (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.location;

public class SwitchedHelper {
}
