// Stand-in: R8-merged String concatenation outline; hands on to the JDK.
package textutil;

public final class TextJoin {
    private TextJoin() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
