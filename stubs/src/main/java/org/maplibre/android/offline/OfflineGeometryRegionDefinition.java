// Stand-in: MapLibre Android OfflineGeometryRegionDefinition (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.offline;

public class OfflineGeometryRegionDefinition {
}
