// Stand-in: R8-merged String concatenation outlines; hands on to the JDK.
package strings;

public final class Strings {
    private Strings() {}

    public static String concatenate(String first, String second) {
        return first + second;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
