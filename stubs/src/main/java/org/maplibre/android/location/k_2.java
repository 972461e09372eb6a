// Stand-in: MapLibre Android LocationCameraController under its R8 name k_2 (a = camera mode, b = map, j = transitioning, k = last target, l = enabled).
package org.maplibre.android.location;

import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.s_2;
import org.maplibre.android.maps.z_2;

public class k_2 {
    public int a = 8;
    public z_2 b;
    public final Transform c = new Transform();
    public final Gestures g;
    public boolean j, l;
    public LatLng k;
    public Object options;

    public k_2(Object context, z_2 map, Object transform, Object listener, Object options, Object gestureListener) {
        b = map;
        this.options = options;
        g = new Gestures(map);
    }

    /** onNewGpsBearing-style step: the new value is only recorded here. */
    public static void b(k_2 controller, Float value) {}

    /** resets the tracking state */
    public void c() { j = false; }

    /** initializeOptions */
    public void d(Object options) { this.options = options; }

    /** Transform under its R8 method name j = moveCamera. */
    public static final class Transform {
        public void j(z_2 map, CameraUpdate update, s_2 callback) {
            map.k(update);
            if (callback != null) callback.onFinish();
        }
    }

    /** The move-gesture chain the app reaches as g.a.B (B = camera move dispatch). */
    public static final class Gestures {
        public final Gestures a = this;
        public final org.maplibre.android.maps.e_2 B;

        Gestures(z_2 map) { B = map != null ? map.e : new org.maplibre.android.maps.e_2(); }
    }
}
