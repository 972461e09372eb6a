/*
 * Keeps the map view's altPathPolyline in step with the points from getAltPathStyle(). Depending
 * on multiRoute and the point count, it either rewrites the existing polyline's geometry in place
 * and passes it to pathLayer.j(), or replaces altPathPolyline with the result of pathLayer.b().
 */
package app.map.callbacks;

import java.util.ArrayList;

import le.k_2;
import le.m_2;
import le.o_2;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.s0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.mibevel.lib.view.map.MibevelMapView;

public final class RouteLineUpdater implements s0_2 {
    public final MibevelMapView mapView;
    public final boolean multiRoute;

    public RouteLineUpdater(MibevelMapView mibevelMapView, boolean multiRoute) {
        this.mapView = mibevelMapView;
        this.multiRoute = multiRoute;
    }

    @Override
    public final void a(t0_2 style) {
        int defaultValue = MibevelMapView.DEFAULT_VALUE;
        style.getClass();
        MibevelMapView mibevelMapView = this.mapView;
        o_2 altPathStyle = mibevelMapView.getAltPathStyle();
        if (altPathStyle != null) {
            int pointCount = altPathStyle.b().size();
            // multiRoute with 3 or more points rewrites in place, and multiRoute with 0 or 1 point
            // does nothing. multiRoute with exactly 2 points, or multiRoute false with any count,
            // takes the else branch; for example, 5 points with multiRoute true updates the
            // existing line.
            if (this.multiRoute && pointCount != 2) {
                if (pointCount > 2) {
                    le.a_2 altPathPolyline = mibevelMapView.altPathPolyline;
                    // With no polyline yet this path creates none; only the else branch assigns
                    // one.
                    if (altPathPolyline != null) {
                        ArrayList<LatLng> points = altPathStyle.b();
                        ArrayList<Point> routePoints = new ArrayList<>();
                        for (LatLng it : points) {
                            // Point.fromLngLat takes longitude first, so c() fills the longitude
                            // and b() the latitude.
                            routePoints.add(Point.fromLngLat(it.c(), it.b()));
                        }
                        altPathPolyline.b = LineString.fromLngLats(routePoints);
                        k_2 pathLayer = mibevelMapView.pathLayer;
                        if (pathLayer != null) {
                            pathLayer.j(altPathPolyline);
                        }
                    }
                }
            } else {
                k_2 pathLayer2 = mibevelMapView.pathLayer;
                // A null pathLayer sets altPathPolyline to null, and later multi-route passes then
                // skip their update.
                mibevelMapView.altPathPolyline = pathLayer2 != null ? (m_2) pathLayer2.b(altPathStyle) : null;
            }
        }
    }
}
