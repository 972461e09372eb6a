// Stand-in: R8 outlines of data class hashCode and toString steps (a Float field's hash folded in, the last StringBuilder appends),
// an index message's start and TypedValue.applyDimension.
package o2;

public final class b_2 {
    private b_2() {}

    public static int z(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Starts an index message: prefix, index, middle ("Index: 5, Size: "). */
    public static StringBuilder K(int index, String prefix, String middle) {
        return new StringBuilder().append(prefix).append(index).append(middle);
    }

    /** TypedValue.applyDimension with the context's display metrics. */
    public static float y(android.content.Context context, int unit, float value) {
        return android.util.TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static String H(String a, String b, StringBuilder builder) {
        return builder.append(a).append(b).toString();
    }
}
