// Stand-in: R8-merged StringBuilder outline; hands on to the JDK.
package strings;

public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder join(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
