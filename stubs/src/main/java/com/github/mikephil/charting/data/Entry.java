// Stand-in: MPAndroidChart Entry (JitPack only, not served); b() is the R8 name of getY.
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

    public float b() { return y; }
}
