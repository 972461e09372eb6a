// Stand-in: MapLibre Android LocationComponent under its R8 name t_2: modes and flags kept in memory; nothing is drawn.
package org.maplibre.android.location;

import org.maplibre.android.maps.s_2;
import org.maplibre.android.maps.z_2;

public class t_2 {
    public z_2 a;
    public w_2 c;
    /** activated (n), enabled (p), layers set up (o) */
    public boolean n, o, p;
    /** isComponentStarted */
    public boolean q;
    public Object d, e;
    /** listeners, animator coordinator (k), compass engine (h) and stale-state manager (t) as the activation code wires them */
    public Object b, h, k, t, E, G, I, J;
    /** the map click listener (D) and stale-state listener (F) the library's component makes for itself; here they do nothing */
    public Object D = (org.maplibre.android.maps.x_2) point -> false, F = (o_2) stale -> { };
    public y_2 i;
    public k_2 j;
    public int cameraMode = 8, renderMode = 18;

    /** checkActivationState */
    public void b() {
        if (!n) throw new IllegalStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
    }

    /** getCameraMode */
    public int c() { return cameraMode; }

    /** setLocationComponentEnabled(true) */
    public void e() { p = true; }

    /** setLocationComponentEnabled(false) */
    public void f() { p = false; }

    /** setCameraMode */
    public void h(int mode) {
        cameraMode = mode;
        if (j != null) j.a = mode;
    }

    /** setLocationEngine */
    public void i(Object engine) { d = engine; }

    /** setRenderMode */
    public void j(int mode) { renderMode = mode; }

    public android.location.Location lastLocation;

    /** forceLocationUpdate(location, fromLastLocation) */
    public void q(android.location.Location location, boolean fromLastLocation) { lastLocation = location; }

    /** startPulsingAnimation */
    public void k() {}

    /** zoomWhileTracking */
    public void l(double zoom, long durationMs, s_2 callback) { r(zoom, durationMs, callback); }

    /** zoomWhileTracking */
    public void r(double zoom, long durationMs, s_2 callback) {
        if (a != null) a.k(new yd.e_2(3, zoom));
        if (callback != null) callback.onFinish();
    }
}
