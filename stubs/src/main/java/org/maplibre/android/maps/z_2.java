// Stand-in: MapLibre Android MapLibreMap under its R8 name z_2: camera, style, markers and listeners kept in memory.
package org.maplibre.android.maps;

import android.graphics.PointF;
import androidx.recyclerview.widget.r2_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import app.core2.Annotation2;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.geojson.Feature;

public class z_2 {
    public final m0_2 a;
    public final x0_2 b = new x0_2();
    public final y_2 d = new y_2();
    public final p0_2 c;
    public final e_2 e = new e_2();
    public final Gestures f = new Gestures();
    public final org.maplibre.android.location.LocationComponent j = new org.maplibre.android.location.LocationComponent();
    public final Annotations k = new Annotations();
    public final CopyOnWriteArrayList<x_2> clickListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> longClickListeners = new CopyOnWriteArrayList<>();
    public final List<s0_2> pendingStyleCallbacks = new ArrayList<>();
    public Style style;
    public int[] padding = new int[4];
    public double maxZoom = 25.5;
    /** debugActive */
    public boolean m;

    public z_2(m0_2 view) {
        a = view;
        c = new p0_2(d, view);
        j.a = this;
    }

    /** addOnCameraIdleListener, under the name the planning screen calls it by */
    public void addOnCameraIdlelistener(u_2 listener) { e.g.add(listener); }

    /** addOnMapClickListener */
    public void b(x_2 listener) { clickListeners.add(listener); }

    /** addMarkers: one marker per option, in order. */
    public <M extends Annotation2> List<M> a(List<? extends wd.c_2> options) {
        List<M> added = new ArrayList<>();
        for (wd.c_2 option : options) {
            M marker = k.a(option, this);
            added.add(marker);
        }
        return added;
    }

    /** animateCamera(update, duration, callback): applied at once. */
    public void c(CameraUpdate update, int durationMs, s_2 callback) {
        // onFinish runs before c returns, whereas MapLibre animates over durationMs and reports
        // finish only when the animation ends.
        k(update);
        if (callback != null) callback.onFinish();
    }

    /** easeCamera */
    public void d(CameraUpdate update) { k(update); }

    /** getInfoWindowAdapter */
    public r2_2 f() { return k.c.b; }

    /** getStyle */
    public Style i() { return style; }

    /** getMaxZoomLevel */
    public double g() { return maxZoom; }

    /** getStyle(callback): called now when a style is set, else once it is. */
    public void j(s0_2 callback) {
        if (style != null) callback.a(style);
        else pendingStyleCallbacks.add(callback);
    }

    /** moveCamera */
    public void k(CameraUpdate update) {
        CameraPosition c = d.f, n = update.toCameraPosition(this);
        d.f = new CameraPosition(n.target != null ? n.target : c.target, n.zoom >= 0 ? Math.min(n.zoom, maxZoom) : c.zoom,
                n.tilt >= 0 ? n.tilt : c.tilt, n.bearing >= 0 ? n.bearing : c.bearing, n.padding != null ? n.padding : c.padding);
        // Move and idle listeners both fire synchronously here, unlike MapLibre, which sends
        // move-started first and idle once the camera settles.
        e.onCameraMove();
        e.onCameraIdle();
    }

    /** queryRenderedFeatures: nothing is rendered here. */
    public List<Feature> o(PointF point, String... layerIds) { return Collections.emptyList(); }

    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) { return o(point, layerIds); }

    /** removeMarker */
    public void q(Annotation2 marker) {
        k.markers.remove(marker);
        k.e.remove(marker);
    }

    /** removes a camera or click listener */
    public void r(Object listener) {
        e.f.remove(listener);
        e.g.remove(listener);
        clickListeners.remove(listener);
    }

    /** selectMarker */
    public void s(Annotation2 marker) {
        // This only adds to the selection list; MapLibre also deselects other markers unless
        // concurrent info windows are allowed, and opens the marker's info window.
        if (!k.e.contains(marker)) k.e.add(marker);
    }

    /** setPadding */
    public void t(int left, int top, int right, int bottom) { padding = new int[] {left, top, right, bottom}; }

    /** setStyle(builder, callback) */
    public void u(h_2 builder, s0_2 callback) {
        Style s = new Style(builder.d);
        for (Object o : builder.a) if (o instanceof org.maplibre.android.style.sources.Source) s.e((org.maplibre.android.style.sources.Source) o);
        for (Object o : builder.b) if (o instanceof r0_2) s.b(((r0_2) o).a);
        style = s;
        // The callback, the did-finish-loading-style listeners and the queued getStyle callbacks
        // all run before u returns, whereas MapLibre calls them after the style loads.
        if (callback != null) callback.a(s);
        if (a != null) for (j0_2 listener : a.a.e) listener.onStyleLoaded();
        List<s0_2> pending = new ArrayList<>(pendingStyleCallbacks);
        pendingStyleCallbacks.clear();
        for (s0_2 p : pending) p.a(s);
    }

    /** updateMarker */
    public void v(Annotation2 marker) {}

    public Style getStyle() { return style; }

    public void getStyle(Style.OnStyleLoaded callback) { j(callback); }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) { u(builder, callback); }

    public CameraPosition getCameraPosition() { return d.d(); }

    public void moveCamera(CameraUpdate update) { k(update); }

    public void animateCamera(CameraUpdate update) { k(update); }

    public void animateCamera(CameraUpdate update, int durationMs, s_2 callback) { c(update, durationMs, callback); }

    public void removeMarker(Annotation2 marker) { q(marker); }

    public <M extends Annotation2> M addMarker(wd.c_2 options) { return k.a(options, this); }

    public void selectMarker(Annotation2 marker) { s(marker); }

    public void deselectMarkers() { k.e.clear(); }

    public void setOnMarkerClickListener(MapLibreMap.OnMarkerClickListener listener) { k.g = listener; }

    public void addOnMapClickListener(x_2 listener) { clickListeners.add(listener); }

    public void removeOnMapClickListener(x_2 listener) { clickListeners.remove(listener); }

    public void addOnMapLongClickListener(MapLibreMap.OnMapLongClickListener listener) { longClickListeners.add(listener); }

    public void removeOnMapLongClickListener(MapLibreMap.OnMapLongClickListener listener) { longClickListeners.remove(listener); }

    /** The annotation manager: a(options, map) = addMarker, e = selected markers, g = marker click listener, c = info windows. */
    public static final class Annotations {
        public final List<Annotation2> markers = new ArrayList<>();
        public final ArrayList<Annotation2> e = new ArrayList<>();
        public Object g;
        public final InfoWindows c = new InfoWindows();

        public <M extends Annotation2> M a(wd.c_2 options, z_2 map) {
            // No annotation id is assigned here, unlike MapLibre, which takes one from the native
            // map.
            M marker = options.a();
            marker.map = map;
            marker.mapView = map.a;
            markers.add(marker);
            return marker;
        }

        /** update(): repositions the open info windows; none are drawn here. */
        public void b() {}
    }

    /** Info-window manager: b = adapter, c = info-window click listener (MapActionDispatcher 1 sets it), d = the map view (MapStyleInitializer 0). */
    public static final class InfoWindows {
        public r2_2 b;
        public Object c, d;
    }

    /** Gesture listener lists as the app reaches them (f.a.y.g / f.a.y.f). */
    public static final class Gestures {
        public final Gestures a = this;
        public final Gestures y = this;
        public final CopyOnWriteArrayList<Object> g = new CopyOnWriteArrayList<>();
        public final CopyOnWriteArrayList<Object> f = new CopyOnWriteArrayList<>();
    }
}
