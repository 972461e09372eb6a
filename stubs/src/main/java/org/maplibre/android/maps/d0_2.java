// Stand-in: MapLibre Android d0_2 (native renderer does not load here): the R8-merged runnable a map view posts; kind 0
// asks the view to draw again.
package org.maplibre.android.maps;

public class d0_2 implements Runnable {
    public final Object a;
    public final int b;

    public d0_2() { this(null, -1); }

    public d0_2(Object target, int kind) { a = target; b = kind; }

    @Override
    public void run() {
        if (b == 0) ((m0_2) a).invalidate();
    }
}
