// Stand-in: R8-merged String concatenation outline; hands on to the JDK.
package app.strings;

public final class Strings {
    private Strings() {}

    public static String concat(String first, Object second) {
        return first + second;
    }
}
