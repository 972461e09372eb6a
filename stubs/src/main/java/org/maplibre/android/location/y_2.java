// Stand-in: MapLibre Android LocationLayerController under its R8 name y_2 (f = hidden, i = layer renderer).
package org.maplibre.android.location;

public class y_2 {
    public final Object[] parts;
    public boolean f;
    public final Renderer i = new Renderer();

    public y_2(Object... parts) { this.parts = parts; }

    /** applyStyle(options) */
    public void a(Object options) {}

    public static class Renderer {
        public boolean hidden;

        /** hide */
        public void e() { hidden = true; }
    }
}
