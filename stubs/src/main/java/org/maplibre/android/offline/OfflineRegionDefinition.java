// Stand-in: MapLibre Android OfflineRegionDefinition (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.offline;

public class OfflineRegionDefinition {
}
