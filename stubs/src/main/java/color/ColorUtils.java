// Stand-in: R8-merged outlines of Compose Color (packed long) equality; hands on to the JDK.
package color;

public final class ColorUtils {
    public static int hashSeed;

    private ColorUtils() {}

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
