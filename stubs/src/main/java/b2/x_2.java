// Stand-in: minified Color companion values and value helpers (Long for Color); hands on to androidx.compose.ui.graphics.Color.
package b2;

import stubs.ui.UiBridge;

public final class x_2 {
    public static final long b = 0xFF00000000000000L;
    public static final long c = 16L;
    public static final long f = 0L;
    public static final long g = 16L;
    public static final int h = 0;

    public static long b(long color, float alpha) { return UiBridge.colorCopy(color, alpha); }
    public static boolean c(long a, long b) { return a == b; }
    public static float d(long color) { return UiBridge.colorAlpha(color); }
    public static int i(long color) { return Long.hashCode(color); }
    /** Color.colorSpace. */
    public static androidx.compose.ui.graphics.colorspace.ColorSpace f(long color) { return UiBridge.colorSpace(color); }
}
