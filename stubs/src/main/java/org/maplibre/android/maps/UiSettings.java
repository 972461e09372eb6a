// Stand-in: MapLibre Android UiSettings (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.maps;

public class UiSettings {
}
