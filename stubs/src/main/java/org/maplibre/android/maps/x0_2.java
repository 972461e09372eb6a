// Stand-in: MapLibre Android UiSettings (R8 name x0_2): d = compass view, f(..) = compass margins (e); gesture flags and margins as saved with the map state.
package org.maplibre.android.maps;

public class x0_2 {
    public he.a_2 d;
    public int[] compassMargins = new int[4];
    public int[] e = compassMargins, g = new int[4], i = new int[4];
    public boolean k = true, l = true, m = true, n = true, o = true, p = true, q = true, r = true, s = true, t = true, u, v, w, y = true;
    public float x = 1f;
    public android.view.View f, h;
    public android.graphics.PointF z;

    public void f(int left, int top, int right, int bottom) { compassMargins = e = new int[] {left, top, right, bottom}; }
}
