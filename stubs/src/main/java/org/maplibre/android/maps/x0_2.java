// Stand-in: MapLibre Android UiSettings (R8 name x0_2): d = compass view, f(..) = compass margins.
package org.maplibre.android.maps;

public class x0_2 {
    public he.a_2 d;
    public int[] compassMargins = new int[4];

    public void f(int left, int top, int right, int bottom) { compassMargins = new int[] {left, top, right, bottom}; }
}
