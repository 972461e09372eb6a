// Stand-in: R8-merged StringBuilder outline; hands on to the JDK.
package text;

public final class StringConcat {
    private StringConcat() {}

    public static String join(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
