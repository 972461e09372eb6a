// Stand-in: R8-merged outlines (Float.hashCode fold, String concatenation); hands on to the JDK.
package v6;

public final class a_2 {
    private a_2() {}

    public static int h(float value, int hash, int multiplier) {
        return hash * multiplier + Float.hashCode(value);
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static String r(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
