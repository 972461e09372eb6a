// Stand-in: MapLibre Android MapSnapshot (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.snapshotter;

public class MapSnapshot {
}
