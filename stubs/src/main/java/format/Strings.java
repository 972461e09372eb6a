// Stand-in: R8 outlines of string concatenation (the parts in order; a number after its prefix); hands on to the JDK.
package format;

public final class Strings {
    private Strings() {}

    public static String concatPair(String first, String second) { return first + second; }

    public static String concatParts(String first, String second, String third) { return first + second + third; }

    public static String concat(String first, String second, String third, String fourth) { return first + second + third + fourth; }

    public static String format(int value, String prefix) { return prefix + value; }

    public static String prefixed(int value, String prefix) { return prefix + value; }
}
