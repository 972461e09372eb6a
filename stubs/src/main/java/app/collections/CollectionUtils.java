// Stand-in: R8-merged outlines (StringBuilder start, null check); hands on to the JDK.
package app.collections;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static boolean isNonNull(Object value) {
        return value != null;
    }
}
