// Stand-in: R8-merged statics (kotlin.math.roundToInt, Math.round); hands on to kotlin.math and the JDK.
package app.math;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {}

    public static int round(float value) {
        return Math.round(value);
    }

    public static int roundDistance(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
