/*
 * Replaces or adds route annotations on one of the map view's path layers when the callback a()
 * fires, with the constructor's mode choosing the layer. Modes 0, 1 and 2 run the same three
 * steps: call e() on the layer, check the layer's c holder through h(), then pass the whole
 * annotations list to a(). Mode 0 uses altPathLayer, and modes 1 and 2 use highlightPathLayer. Any
 * other mode, including the 3 set by the two-argument constructor, walks the list and hands each
 * element to pathLayer.b(). The list is kept by reference and is only read when the callback runs.
 */
package app.map.callbacks;

import java.util.ArrayList;
import java.util.Iterator;

import le.k_2;
import le.m_2;
import le.o_2;
import logging.AppLogger;
import s.r_2;

import org.maplibre.android.maps.s0_2;
import org.maplibre.android.maps.t0_2;
import org.mibevel.lib.view.map.MibevelMapView;

public final class AnnotationUpdater implements s0_2 {
    /**
     * Chooses the branch in a(): 0 for altPathLayer, 1 or 2 for highlightPathLayer, and anything
     * else for adding items one by one to pathLayer.
     */
    public final int mode;
    /**
     * Raw list; in the default branch every element is cast to o_2, so an element of any other
     * type throws ClassCastException.
     */
    public final ArrayList annotations;
    public final MibevelMapView mapView;

    public AnnotationUpdater(MibevelMapView mibevelMapView, ArrayList annotations, int mode) {
        this.mode = mode;
        this.mapView = mibevelMapView;
        this.annotations = annotations;
    }

    /**
     * Fixes mode at 3, which no case matches, so objects built this way always take the default
     * per-element branch on pathLayer.
     */
    public AnnotationUpdater(ArrayList annotations, MibevelMapView mibevelMapView) {
        this.mode = 3;
        this.annotations = annotations;
        this.mapView = mibevelMapView;
    }

    @Override
    public final void a(t0_2 style) {
        switch (this.mode) {
            case 0:
                int defaultValue = MibevelMapView.DEFAULT_VALUE;
                // getClass() makes a null style throw NullPointerException before any layer is
                // touched.
                style.getClass();
                MibevelMapView mibevelMapView = this.mapView;
                k_2 routeLayerController = mibevelMapView.altPathLayer;
                if (routeLayerController != null) {
                    routeLayerController.e();
                }
                MibevelMapView mibevelMapView2 = this.mapView;
                k_2 routeLayerController2 = mibevelMapView2.altPathLayer;
                if (routeLayerController2 != null) {
                    r_2 existingAnnotations = routeLayerController2.c;
                    // A null c skips this check, so a() below still runs after e(); only an h()
                    // result of false stops the case.
                    if (existingAnnotations != null && !existingAnnotations.h()) {
                        AppLogger.instance.logMessage("Something went wrong deleting old annotations (alternative routes)");
                        // break leaves the whole switch, so the new annotations are not handed to
                        // a() when the check fails.
                        break;
                    }
                }
                MibevelMapView mibevelMapView3 = this.mapView;
                k_2 routeLayerController3 = mibevelMapView3.altPathLayer;
                if (routeLayerController3 != null) {
                    routeLayerController3.a(this.annotations);
                }
                break;
            case 1:
                // Modes 1 and 2 run the same steps on highlightPathLayer; only mode 0's log text
                // carries the alternative-routes suffix.
                MibevelMapView mibevelMapView4 = this.mapView;
                k_2 routeLayerController4 = mibevelMapView4.highlightPathLayer;
                if (routeLayerController4 != null) {
                    routeLayerController4.e();
                }
                MibevelMapView mibevelMapView5 = this.mapView;
                k_2 routeLayerController5 = mibevelMapView5.highlightPathLayer;
                if (routeLayerController5 != null) {
                    r_2 existingAnnotations2 = routeLayerController5.c;
                    if (existingAnnotations2 != null && !existingAnnotations2.h()) {
                        AppLogger.instance.logMessage("Something went wrong deleting old annotations");
                        break;
                    }
                }
                MibevelMapView mibevelMapView6 = this.mapView;
                k_2 routeLayerController6 = mibevelMapView6.highlightPathLayer;
                if (routeLayerController6 != null) {
                    routeLayerController6.a(this.annotations);
                }
                break;
            case 2:
                MibevelMapView mibevelMapView7 = this.mapView;
                k_2 routeLayerController7 = mibevelMapView7.highlightPathLayer;
                if (routeLayerController7 != null) {
                    routeLayerController7.e();
                }
                MibevelMapView mibevelMapView8 = this.mapView;
                k_2 routeLayerController8 = mibevelMapView8.highlightPathLayer;
                if (routeLayerController8 != null) {
                    r_2 existingAnnotations3 = routeLayerController8.c;
                    if (existingAnnotations3 != null && !existingAnnotations3.h()) {
                        AppLogger.instance.logMessage("Something went wrong deleting old annotations");
                        break;
                    }
                }
                MibevelMapView mibevelMapView9 = this.mapView;
                k_2 routeLayerController9 = mibevelMapView9.highlightPathLayer;
                if (routeLayerController9 != null) {
                    routeLayerController9.a(this.annotations);
                }
                break;
            default:
                // With an empty list the loop body never runs and pathLayer is never read.
                Iterator it = this.annotations.iterator();
                while (it.hasNext()) {
                    o_2 route = (o_2) it.next();
                    // pathLayer is re-read for each element; when it is null that element is
                    // skipped and the loop goes on with the rest.
                    k_2 routeLayerController10 = this.mapView.pathLayer;
                    if (routeLayerController10 != null) {
                        m_2 line = (m_2) routeLayerController10.b(route);
                    }
                }
                break;
        }
    }
}
