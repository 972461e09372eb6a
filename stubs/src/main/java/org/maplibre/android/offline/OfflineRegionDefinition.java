// Stand-in: MapLibre Android OfflineRegionDefinition.
package org.maplibre.android.offline;

public interface OfflineRegionDefinition {
}
