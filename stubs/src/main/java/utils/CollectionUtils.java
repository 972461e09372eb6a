// Stand-in: R8-merged String concatenation outlines; hands on to the JDK.
package utils;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
