// Stand-in: R8-merged String concatenation outline; hands on to the JDK.
package builders;

public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder build(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
