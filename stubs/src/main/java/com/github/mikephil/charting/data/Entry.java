// Stand-in: MPAndroidChart Entry (JitPack only, not served); a() and b() are the R8 names of getX and getY.
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float a() { return x; }

    public float b() { return y; }
}
