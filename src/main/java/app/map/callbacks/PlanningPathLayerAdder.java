/*
 * On the map callback, passes a new PlanningPathLayerRemover to maplibre.j(), so the removal steps
 * live in that object's a() callback rather than here.
 */
package app.map.callbacks;

import org.maplibre.android.maps.o0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class PlanningPathLayerAdder implements o0_2 {
    @Override // org.maplibre.android.maps.o0_2
    public final void a(org.maplibre.android.maps.z_2 maplibre) {
        int defaultValue = MibevelMapView.DEFAULT_VALUE;
        maplibre.getClass();
        maplibre.j(new PlanningPathLayerRemover());
    }
}
