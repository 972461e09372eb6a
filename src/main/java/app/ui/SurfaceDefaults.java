/*
 * Provides surface styles: DEFAULT_STYLE wraps BaseLoader(13), and two shared SurfaceStyle
 * instances built with NaN and b2.x_2.g differ only in the boolean.
 */
package app.ui;

public abstract class SurfaceDefaults {
    public static final f1.e0_2 DEFAULT_STYLE;
    public static final SurfaceStyle FILLED_STYLE;
    public static final SurfaceStyle OUTLINED_STYLE;

    static {
        BaseLoader baseLoader = new BaseLoader(13);
        DEFAULT_STYLE = new f1.e0_2(baseLoader);
        long g = b2.x_2.g;
        float f = Float.NaN;
        FILLED_STYLE = new SurfaceStyle(true, f, g);
        OUTLINED_STYLE = new SurfaceStyle(false, f, g);
    }

    // Bit 1 of i selects the default for z, bit 2 the default for f.
    public static SurfaceStyle surfaceStyle(float f, boolean z, int i) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        long g = b2.x_2.g;
        // When q3.f_2.b and b2.x_2.c both report a match, z picks one of the two shared styles
        // instead of allocating a new SurfaceStyle.
        if (q3.f_2.b(f, Float.NaN) && b2.x_2.c(g, g)) {
            return z ? FILLED_STYLE : OUTLINED_STYLE;
        }
        return new SurfaceStyle(z, f, g);
    }
}
