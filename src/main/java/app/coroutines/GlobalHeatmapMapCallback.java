/*
 * Implements o0_2 for the global heatmap activity, with kind choosing among three behaviours. Kind
 * 0 and the default kind each pass a new ContestHeatmapCallback, bound to the same map object, to
 * j; they differ only in the kind handed on, 0 or 1.
 */
package app.coroutines;

import org.maplibre.android.maps.h_2;
import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity;

public final class GlobalHeatmapMapCallback implements o0_2 {
    public final int kind;
    public final ContestNativeGlobalHeatmapActivity activity;

    public GlobalHeatmapMapCallback(ContestNativeGlobalHeatmapActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(z_2 mapboxMap) {
        switch (kind) {
            case 0:
                mapboxMap.j(new ContestHeatmapCallback(this.activity, mapboxMap, 0));
                return;
            case 1:
                // Kind 1 builds an h_2 with argument 2, sets its d to activity.styleUrl, and
                // passes it to u with null as the second argument.
                h_2 mapStyle = new h_2(2);
                mapStyle.d = this.activity.styleUrl;
                mapboxMap.u(mapStyle, null);
                return;
            default:
                mapboxMap.j(new ContestHeatmapCallback(this.activity, mapboxMap, 1));
                return;
        }
    }
}
