// Stand-in: MapLibre Android LocationComponentOptions under its R8 name w_2 (plain option fields).
package org.maplibre.android.location;

public class w_2 {
    public float a, Z, l0, m0, o0, p0, t0, z0, A0, B0;
    public int b, c, e, g, i, o, s;
    public String d, f, h, j, p, t, r0, s0;
    public Integer x, y, z, X, Y, y0;
    public boolean i0, n0, u0, v0;
    public long j0;
    public int[] k0;
    public android.graphics.RectF q0;
    public Boolean w0, x0;
}
