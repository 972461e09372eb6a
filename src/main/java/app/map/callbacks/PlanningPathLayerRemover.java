/*
 * Given the style, calls m() with the planning-path layer id and then o() with the planning-path
 * source id, in that order.
 */
package app.map.callbacks;

import org.maplibre.android.maps.s0_2;
import org.maplibre.android.maps.t0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class PlanningPathLayerRemover implements s0_2 {
    @Override
    public final void a(t0_2 style) {
        int defaultValue = MibevelMapView.DEFAULT_VALUE;
        style.getClass();
        style.m("mibevel-map-view-planning-path-layer-id");
        style.o("mibevel-map-view-planning-path-source-id");
    }
}
