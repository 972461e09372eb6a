// Stand-in: R8-merged outlines (hashCode fold, String concatenation, element from the end); hands on to the JDK.
package v6;

public final class a_2 {
    private a_2() {}

    public static int h(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static <T> T k(int offset, java.util.List<? extends T> list) {
        return list.get(list.size() - offset);
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static String r(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static void y(int key, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(value, setter);
    }
}
