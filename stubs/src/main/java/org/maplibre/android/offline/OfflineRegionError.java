// Stand-in: MapLibre Android OfflineRegionError (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.offline;

public class OfflineRegionError {
}
