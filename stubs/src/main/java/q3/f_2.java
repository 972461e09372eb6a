// Stand-in: minified Dp value helpers (Float for Dp: compare, equals, toString) as androidx.compose.ui.unit.Dp defines them.
package q3;

public final class f_2 {
    public static int a(float a, float b) { return Float.compare(a, b); }
    public static boolean b(float a, float b) { return Float.compare(a, b) == 0; }
    public static String c(float value) { return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp"; }
}
