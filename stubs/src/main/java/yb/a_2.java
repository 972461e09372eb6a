// Stand-in: R8-merged statics (kotlin.math.roundToInt, kotlin.io closeFinally, MapLibre colorToRgbaString, Compose LazyColumn); hands on to the real libraries.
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

    public static String j(int color) {
        String alpha = new java.text.DecimalFormat("#.###", new java.text.DecimalFormatSymbols(java.util.Locale.US))
                .format(((color >> 24) & 0xFF) / 255.0f);
        return String.format(java.util.Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }

    public static void i(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
     *  overscrollEffect, content); nulls take the library's defaults. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
                         androidx.compose.foundation.layout.PaddingValues contentPadding,
                         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                         androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
                         androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout,
                         androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
                         androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The caller's changed and mask are ignored: only a null argument selects the library
        // default, and userScrollEnabled is always passed as true with its default bit 128 set, so
        // this stub cannot switch off scrolling.
        int defaults = (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0)
                | (verticalArrangement == null ? 16 : 0) | (horizontalAlignment == null ? 32 : 0)
                | (flingBehavior == null ? 64 : 0) | 128 | (overscrollEffect == null ? 256 : 0);
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, true, overscrollEffect, content, composer, 0, defaults);
    }
}
