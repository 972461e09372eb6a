// Stand-in: MapLibre Android LocationComponent (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.location;

public class LocationComponent {
}
