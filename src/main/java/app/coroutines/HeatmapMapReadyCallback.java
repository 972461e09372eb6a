/*
 * Carries the heatmap's GeoJsonSource and its marker and cluster SymbolLayers until a z_2 arrives
 * in a, then passes them on to that map object.
 */
package app.coroutines;

import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity;

public final class HeatmapMapReadyCallback implements o0_2 {
    public final ContestNativeGlobalHeatmapActivity activity;
    public final GeoJsonSource source;
    public final SymbolLayer markerLayer;
    public final SymbolLayer clusterLayer;

    public HeatmapMapReadyCallback(ContestNativeGlobalHeatmapActivity activity, GeoJsonSource source, SymbolLayer markerLayer, SymbolLayer clusterLayer) {
        this.activity = activity;
        this.source = source;
        this.markerLayer = markerLayer;
        this.clusterLayer = clusterLayer;
    }

    @Override
    public final void a(z_2 mapboxMap) {
        // j receives a HeatmapStyleLoadedCallback holding the same source and layers, and only
        // after that does b receive the activity itself.
        mapboxMap.j(new HeatmapStyleLoadedCallback(this.activity, this.source, this.markerLayer, this.clusterLayer));
        mapboxMap.b(this.activity);
    }
}
