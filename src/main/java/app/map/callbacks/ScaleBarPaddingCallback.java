/*
 * Applies a stored padding to the map view's scale bar when the map callback fires: mode 0 sets
 * the top padding, and any other mode sets the start padding.
 */
package app.map.callbacks;

import org.maplibre.android.maps.o0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class ScaleBarPaddingCallback implements o0_2 {
    public final int mode;

    public ScaleBarPaddingCallback(MibevelMapView mibevelMapView, int padding, int mode) {
        this.mode = mode;
        this.mapView = mibevelMapView;
        this.padding = padding;
    }

    public final MibevelMapView mapView;
    public final int padding;

    @Override // org.maplibre.android.maps.o0_2
    public final void a(org.maplibre.android.maps.z_2 maplibre) {
        switch (this.mode) {
            case 0:
                int defaultValue = MibevelMapView.DEFAULT_VALUE;
                // A null maplibre throws NullPointerException here, and no padding is applied.
                maplibre.getClass();
                this.mapView.setScaleBarPaddingTop(this.padding);
                return;
            default:
                int defaultValue2 = MibevelMapView.DEFAULT_VALUE;
                maplibre.getClass();
                this.mapView.setScaleBarPaddingStart(this.padding);
                return;
        }
    }
}
