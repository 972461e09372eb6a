/*
 * Passes the stored max-width ratio to setScaleBarMaxWidthRatio when the map callback a() fires; a
 * null maplibre throws before that call.
 */
package app.map.callbacks;

import org.maplibre.android.maps.o0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class ScaleBarWidthCallback implements o0_2 {
    public final MibevelMapView mapView;
    public final float maxWidthRatio;

    public ScaleBarWidthCallback(MibevelMapView mibevelMapView, float maxWidthRatio) {
        this.mapView = mibevelMapView;
        this.maxWidthRatio = maxWidthRatio;
    }

    @Override
    public final void a(org.maplibre.android.maps.z_2 maplibre) {
        int defaultValue = MibevelMapView.DEFAULT_VALUE;
        maplibre.getClass();
        this.mapView.setScaleBarMaxWidthRatio(this.maxWidthRatio);
    }
}
