// Stand-in: MapLibre Android MapLibreMapOptions under its R8 name a0_2 (plain option fields).
package org.maplibre.android.maps;

public class a0_2 {
    public org.maplibre.android.camera.CameraPosition a;
    public boolean b, c, d, h, p, Y, Z, i0, j0, k0, l0, m0, n0, p0, q0, y0, z0, u0, v0;
    public int e, i, o, s, o0, D0, w0;
    public double x, y, z, X;
    public int[] f, j, t;
    public android.graphics.drawable.Drawable g;
    public String A0, t0, r0;
    public String[] s0;
    public long B0, C0;
    public float x0;
}
