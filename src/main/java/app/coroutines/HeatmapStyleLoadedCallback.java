/*
 * Prepares a t0_2 for the global heatmap. It registers the pin_marker and pin_cluster images under
 * the activity's icon ids, then installs the source and both symbol layers that
 * HeatmapMapReadyCallback passed in.
 */
package app.coroutines;

import android.content.res.Resources;
import android.graphics.Bitmap;

import graphics.BitmapUtils;
import org.maplibre.android.maps.s0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.mibevel.R;
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity;

public final class HeatmapStyleLoadedCallback implements s0_2 {
    public final ContestNativeGlobalHeatmapActivity activity;
    public final GeoJsonSource source;
    public final SymbolLayer markerLayer;
    public final SymbolLayer clusterLayer;

    public HeatmapStyleLoadedCallback(ContestNativeGlobalHeatmapActivity activity, GeoJsonSource source, SymbolLayer markerLayer, SymbolLayer clusterLayer) {
        this.activity = activity;
        this.source = source;
        this.markerLayer = markerLayer;
        this.clusterLayer = clusterLayer;
    }

    @Override
    public final void a(t0_2 style) {
        Resources resources = this.activity.getResources();
        Bitmap bitmap = BitmapUtils.toBitmap(resources.getDrawable(R.drawable.pin_marker, null));
        // When toBitmap yields null, no image is registered under markerIconId, and the rest of
        // the setup still runs. The cluster image below follows the same rule.
        if (bitmap != null) {
            style.a(this.activity.markerIconId, bitmap);
        }
        Bitmap bitmap2 = BitmapUtils.toBitmap(this.activity.getResources().getDrawable(R.drawable.pin_cluster, null));
        if (bitmap2 != null) {
            style.a(this.activity.clusterIconId, bitmap2);
        }
        // Replace any layers and source left over from a previous style load
        style.m(this.activity.markerLayerId);
        style.m(this.activity.clusterLayerId);
        style.o(this.activity.markerSourceId);
        // The source goes in first, then the marker layer, and the cluster layer is added last.
        style.e(this.source);
        style.b(this.markerLayer);
        style.b(this.clusterLayer);
    }
}
