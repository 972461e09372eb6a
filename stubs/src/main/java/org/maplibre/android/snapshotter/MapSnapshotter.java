// Stand-in: MapLibre Android MapSnapshotter (native renderer does not load here): keeps its context, options and callbacks (d success, e error); start reports at once that no snapshot can be rendered.
package org.maplibre.android.snapshotter;

import android.content.Context;

public class MapSnapshotter {
    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }

    public final Context a_4;
    public final ne.a_2 options;
    public SnapshotReadyCallback d;
    public ErrorHandler e;

    public MapSnapshotter(Context context, ne.a_2 options) {
        this.a_4 = context;
        this.options = options;
    }

    public void start(SnapshotReadyCallback callback, ErrorHandler errorHandler) {
        d = callback;
        e = errorHandler;
        ErrorHandler handler = e;
        d = null;
        e = null;
        if (handler != null) {
            handler.onError("The map renderer is not available");
        }
    }

    public void cancel() {
        d = null;
        e = null;
    }
}
