// Stand-in: MapLibre Android OfflineRegionStatus.
package org.maplibre.android.offline;

/**
 * This keeps only the state and resource counts; MapLibre's status also holds tile counts and a
 * precise-count flag.
 */
public class OfflineRegionStatus {
    public final int downloadState;
    public final long completedResourceCount, completedResourceSize, requiredResourceCount;

    public OfflineRegionStatus(int downloadState, long completedResourceCount, long completedResourceSize, long requiredResourceCount) {
        this.downloadState = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
        this.requiredResourceCount = requiredResourceCount;
    }

    public long getCompletedResourceCount() { return completedResourceCount; }

    public long getRequiredResourceCount() { return requiredResourceCount; }

    public boolean isComplete() { return completedResourceCount >= requiredResourceCount; }
}
