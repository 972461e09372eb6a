// Stand-in: R8-merged String concatenation outline; hands on to the JDK.
package app.util;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static String join(String first, Object second, String third) {
        return first + second + third;
    }
}
