// Stand-in: MapLibre Android OfflineRegion: a region record kept by OfflineManager; nothing is downloaded here.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

/**
 * Deleting and updating metadata change only memory and call back at once; activating posts two
 * status reports (0, then 1 of 1 resources) and downloads nothing, while MapLibre works through
 * its offline database in the background.
 */
public class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    public final OfflineManager manager;
    public final FileSource b;
    public final long id;
    public final OfflineRegionDefinition definition;
    public byte[] metadata;
    public OfflineRegionObserver observer;
    public int downloadState = STATE_INACTIVE;

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.b = manager.a;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
    }

    public long getId() { return id; }

    public byte[] getMetadata() { return metadata; }

    public OfflineRegionDefinition getDefinition() { return definition; }

    public void setObserver(OfflineRegionObserver observer) { this.observer = observer; }

    /** Activating reports the download to the observer as the native library does (on the main thread): progress, then completion; nothing is fetched here. */
    public void setDownloadState(int state) {
        downloadState = state;
        OfflineRegionObserver o = observer;
        if (state == STATE_ACTIVE && o != null) {
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            main.post(() -> o.onStatusChanged(new OfflineRegionStatus(STATE_ACTIVE, 0, 0, 1)));
            main.post(() -> o.onStatusChanged(new OfflineRegionStatus(STATE_ACTIVE, 1, 0, 1)));
        }
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        manager.regions.remove(this);
        callback.onDelete();
    }

    public void updateMetadata(byte[] bytes, OfflineRegionUpdateMetadataCallback callback) {
        metadata = bytes;
        callback.onUpdate(bytes);
    }

    @Override
    public void finalize() {}
}
