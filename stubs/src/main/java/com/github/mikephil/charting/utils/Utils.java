// Stand-in: MPAndroidChart Utils (JitPack only, not served); c = convertDpToPixel.
package com.github.mikephil.charting.utils;

public final class Utils {
    public static float c(float dp) { return x9.f_2.c(dp); }
}
