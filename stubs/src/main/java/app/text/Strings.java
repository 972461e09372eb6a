// Stand-in: R8-merged outlines (String concatenation, list element from the end); hands on to the JDK.
package app.text;

import java.util.List;

public final class Strings {
    private Strings() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String withHashPrefix(int hash, String prefix) {
        return prefix + hash;
    }

    public static <T> T getFromEnd(int offset, List<? extends T> list) {
        return list.get(list.size() - offset);
    }
}
