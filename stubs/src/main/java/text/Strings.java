// Stand-in: R8-merged outlines (StringBuilder, String concatenation, kotlin toMutableList); hands on to the JDK.
package text;

import java.util.Collection;
import java.util.ArrayList;

/**
 * toMutableList throws ClassCastException unless its argument is a Collection.
 */
public final class Strings {
    private Strings() {}

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinPath(String first, String second, String third) {
        return first + second + third;
    }

    public static String finish(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static ArrayList toMutableList(Object collection) {
        return new ArrayList((Collection) collection);
    }
}
