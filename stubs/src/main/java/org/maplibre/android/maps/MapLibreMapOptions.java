// Stand-in: MapLibre Android MapLibreMapOptions (fields of a0_2).
package org.maplibre.android.maps;

public class MapLibreMapOptions extends a0_2 {
}
