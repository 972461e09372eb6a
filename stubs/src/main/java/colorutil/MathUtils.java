// Stand-in: R8-merged static (MapLibre ColorUtils.colorToRgbaString); formats the colour as MapLibre does.
package colorutil;

public final class MathUtils {
    private MathUtils() {}

    public static String toColorString(int color) {
        return rgba(color);
    }

    private static String rgba(int color) {
        String alpha = new java.text.DecimalFormat("#.###", new java.text.DecimalFormatSymbols(java.util.Locale.US))
                .format(((color >> 24) & 0xFF) / 255.0f);
        return String.format(java.util.Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }
}
