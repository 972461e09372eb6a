// Stand-in: R8-merged outlines (String concatenation, data-class hashCode fold); hands on to the JDK.
package util;

public final class StringHelpers {
    private StringHelpers() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    public static int addHashCode(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
