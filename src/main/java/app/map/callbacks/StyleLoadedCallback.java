/*
 * Runs one of five map tasks, chosen by mode, when the map callback a() fires. Mode 0 adds the
 * view's orientationListener to both the f and g lists of the map's e object. The default branch
 * removes it from f and passes it to r(). Mode 1 delegates to clearOldAnnotations, and mode 2
 * calls e() on altPathLayer and logs if c.h() returns false. Mode 3 passes a MapStyleInitializer
 * with mode 1 to j().
 */
package app.map.callbacks;

import java.util.concurrent.CopyOnWriteArrayList;

import le.k_2;
import logging.AppLogger;
import s.r_2;

import org.maplibre.android.maps.o0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class StyleLoadedCallback implements o0_2 {
    public final int mode;

    public StyleLoadedCallback(MibevelMapView mibevelMapView, int mode) {
        this.mode = mode;
        this.mapView = mibevelMapView;
    }

    public final MibevelMapView mapView;

    @Override
    public final void a(org.maplibre.android.maps.z_2 maplibre) {
        switch (this.mode) {
            case 0:
                int defaultValue = MibevelMapView.DEFAULT_VALUE;
                maplibre.getClass();
                org.maplibre.android.maps.e_2 cameraDispatcher = maplibre.e;
                ZoomChangeListener zoomChangeListener = this.mapView.orientationListener;
                // f is a CopyOnWriteArrayList (see the default branch), which keeps duplicates, so
                // running this case twice puts the listener in f twice.
                if (zoomChangeListener != null) {
                    cameraDispatcher.f.add(zoomChangeListener);
                    cameraDispatcher.g.add(zoomChangeListener);
                }
                break;
            case 1:
                MibevelMapView.clearOldAnnotations(this.mapView, maplibre);
                break;
            case 2:
                int defaultValue2 = MibevelMapView.DEFAULT_VALUE;
                maplibre.getClass();
                k_2 routeLayerController = this.mapView.altPathLayer;
                if (routeLayerController != null) {
                    routeLayerController.e();
                }
                k_2 routeLayerController2 = this.mapView.altPathLayer;
                if (routeLayerController2 != null) {
                    r_2 existingAnnotations = routeLayerController2.c;
                    // Unlike AnnotationUpdater mode 0, no new annotations follow this check.
                    if (existingAnnotations != null && !existingAnnotations.h()) {
                        AppLogger.instance.logMessage("Something went wrong deleting old annotations (alternative routes)");
                    }
                }
                break;
            case 3:
                int defaultValue3 = MibevelMapView.DEFAULT_VALUE;
                maplibre.getClass();
                // Mode 1 sends MapStyleInitializer down its default branch, which calls e() on
                // highlightPathLayer.
                maplibre.j(new MapStyleInitializer(this.mapView, 1));
                break;
            default:
                int defaultValue4 = MibevelMapView.DEFAULT_VALUE;
                maplibre.getClass();
                ZoomChangeListener zoomChangeListener2 = this.mapView.orientationListener;
                if (zoomChangeListener2 != null) {
                    CopyOnWriteArrayList cameraListeners = maplibre.e.f;
                    if (cameraListeners.contains(zoomChangeListener2)) {
                        // remove(Object) drops only the first occurrence, so a listener added
                        // twice leaves one copy in f.
                        cameraListeners.remove(zoomChangeListener2);
                    }
                    maplibre.r(zoomChangeListener2);
                    break;
                }
                break;
        }
    }
}
