// Stand-in: MapLibre Android MapView under its R8 name m0_2: a plain view holding one in-memory map (no renderer).
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class m0_2 extends FrameLayout {
    public MapLibreMap map;
    /** the map once ready (R8 field name), null before */
    public MapLibreMap e;
    public Bundle i0;
    public boolean destroyed;
    /** started (onStart ran, onStop not yet) */
    public boolean j0;
    public final Renderer i = new Renderer();
    /** the attribution click listener (b = its dialog manager, a d_2), null until an attribution view exists */
    public AttributionClick g;
    /** the gesture detector; a() = cancelAnimators */
    public final Gestures y = new Gestures();
    /** the map change receiver (R8 field name); e = its did-finish-loading-style listeners */
    public final MapChangeReceiver a = new MapChangeReceiver();

    public static class MapChangeReceiver {
        public final java.util.List<j0_2> e = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    public static class AttributionClick {
        public Object b;
    }

    public static class Gestures {
        public void a() {}
    }

    public static class Renderer {
        public void onPause() {}

        public void onResume() {}

        public void onStart() {}

        public void onStop() {}
    }

    public m0_2(Context context) { super(context); }

    public m0_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapLibreMap map() {
        if (map == null) map = e = new MapLibreMap(this);
        return map;
    }

    /** getMapAsync: the map is ready at once. */
    public void a(o0_2 callback) {
        if (!destroyed) callback.a(map());
    }

    /** onLowMemory */
    public void f() {}

    /** onDestroy */
    public void e() { destroyed = true; }
}
