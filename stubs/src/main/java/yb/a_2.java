// Stand-in: R8-merged statics (kotlin.math.roundToInt, kotlin.io closeFinally); hands on to the real libraries.
package yb;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    public static int F(float value) {
        return MathKt.roundToInt(value);
    }

    public static int D(double value) {
        return MathKt.roundToInt(value);
    }

    public static void i(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
