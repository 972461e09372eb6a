/*
 * Handles the success and failure of a location request for a MibevelMapView, with mode choosing
 * the behaviour. Mode 0 logs failures and centers the view on the returned location. Any other
 * mode ignores failures and feeds the location to the view's auto map controller.
 */
package app.map.callbacks;

import android.location.Location;

import app.map.camera.NavigationMapController;
import logging.AppLogger;

import org.maplibre.android.geometry.LatLng;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapLocationCallback implements de.a_2 {
    public final int mode;
    public final MibevelMapView mapView;

    public MapLocationCallback(MibevelMapView mibevelMapView, int mode) {
        this.mode = mode;
        this.mapView = mibevelMapView;
    }

    private final void ignoreError(Exception exception) {
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.mode) {
            case 0:
                AppLogger.instance.logException(exception, "Cannot get location");
                break;
            default:
                break;
        }
    }

    @Override
    public final void q(z7.g_2 locationResult) {
        switch (this.mode) {
            case 0:
                // h() may return null; in that case neither branch moves the map or notifies the
                // controller.
                Location location = locationResult.h();
                if (location != null) {
                    LatLng latLng = new LatLng(location);
                    int defaultValue = MibevelMapView.DEFAULT_VALUE;
                    this.mapView.centerOn(latLng, 13.0d, false, null);
                    break;
                }
                break;
            default:
                Location lastLocation = locationResult.h();
                if (lastLocation != null) {
                    NavigationMapController autoMapController = this.mapView.getAutoMapController();
                    // getAutoMapController() can return null, and the location update is then
                    // dropped.
                    if (autoMapController != null) {
                        autoMapController.onLocationUpdate(new LatLng(lastLocation));
                        break;
                    }
                }
                break;
        }
    }
}
