// Stand-in: MapLibre Android DefaultStyle (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.util;

public class DefaultStyle {
}
