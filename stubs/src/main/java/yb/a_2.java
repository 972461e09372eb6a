// Stand-in: R8-merged statics (kotlin.math.roundToInt, kotlin.io closeFinally, MapLibre colorToRgbaString); hands on to the real libraries.
package yb;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    public static int F(float value) {
        return MathKt.roundToInt(value);
    }

    public static int D(double value) {
        return MathKt.roundToInt(value);
    }

    public static String j(int color) {
        String alpha = new java.text.DecimalFormat("#.###", new java.text.DecimalFormatSymbols(java.util.Locale.US))
                .format(((color >> 24) & 0xFF) / 255.0f);
        return String.format(java.util.Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }

    public static void i(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
