// Stand-in: R8-merged String concatenation outline; hands on to the JDK.
package w0;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
