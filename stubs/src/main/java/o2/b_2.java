// Stand-in: R8 outlines of data class hashCode and toString steps (a Float field's hash folded in, the last StringBuilder appends).
package o2;

public final class b_2 {
    private b_2() {}

    public static int z(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static String H(String a, String b, StringBuilder builder) {
        return builder.append(a).append(b).toString();
    }
}
