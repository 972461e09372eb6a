/*
 * Waits for the map callback a() and then forwards the stored route selection, animate flag and
 * dispatcher, unchanged, to showRouteMarkers.
 */
package app.map.callbacks;

import app.route.RouteSelection;
import app.ui.Dispatcher;

import org.maplibre.android.maps.o0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class MapRouteCallback implements o0_2 {
    public final boolean animate;
    public final Dispatcher options;
    public final MibevelMapView mapView;
    public final RouteSelection route;

    public MapRouteCallback(MibevelMapView mibevelMapView, RouteSelection routeSelection, boolean animate, Dispatcher dispatcher) {
        this.mapView = mibevelMapView;
        this.route = routeSelection;
        this.animate = animate;
        this.options = dispatcher;
    }

    @Override
    public final void a(org.maplibre.android.maps.z_2 maplibre) {
        int defaultValue = MibevelMapView.DEFAULT_VALUE;
        // A null maplibre throws NullPointerException here, before showRouteMarkers is reached.
        maplibre.getClass();
        this.mapView.showRouteMarkers(this.route, this.animate, this.options);
    }
}
