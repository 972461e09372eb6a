// Stand-in: R8-merged statics (java.util.Objects.hash, kotlin.math.roundToInt); hands on to the real libraries.
package util;

import java.util.Objects;
import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {}

    public static int hash(Object... values) {
        return Objects.hash(values);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
