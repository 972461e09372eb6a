// Stand-in: R8-merged String concatenation outline; hands on to the JDK.
package util;

public final class Strings {
    private Strings() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
