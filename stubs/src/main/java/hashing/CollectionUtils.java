// Stand-in: R8-merged data-class hashCode fold for a packed long; hands on to the JDK.
package hashing;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
