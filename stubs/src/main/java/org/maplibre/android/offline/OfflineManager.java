// Stand-in: MapLibre Android OfflineManager: keeps region records in memory (e = the instance, a = its file source).
package org.maplibre.android.offline;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.maplibre.android.storage.FileSource;

/**
 * Regions live only in this list and every callback runs at once on the calling thread; MapLibre
 * stores regions in its offline database and answers later on the main thread.
 */
public class OfflineManager {
    public static OfflineManager e;
    public final FileSource a;
    public final List<OfflineRegion> regions = new ArrayList<>();
    public long tileCountLimit;
    private long nextId = 1;

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] regions);

        void onError(String error);
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion region);

        void onError(String error);
    }

    public interface FileSourceCallback {
        void onSuccess();

        void onError(String message);
    }

    public OfflineManager(Context context) { a = FileSource.d(context); }

    public static synchronized OfflineManager getInstance(Context context) {
        if (e == null) e = new OfflineManager(context);
        return e;
    }

    public void listOfflineRegions(ListOfflineRegionsCallback callback) { callback.onList(regions.toArray(new OfflineRegion[0])); }

    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata, CreateOfflineRegionCallback callback) {
        OfflineRegion region = new OfflineRegion(this, nextId++, definition, metadata);
        regions.add(region);
        callback.onCreate(region);
    }

    public void setOfflineMapboxTileCountLimit(long limit) { tileCountLimit = limit; }

    public void clearAmbientCache(FileSourceCallback callback) { callback.onSuccess(); }

    /** Runs the given R8-merged file-source task; nothing is pending here. */
    public void a(Object task) {}
}
