// Stand-in: minified material3 progress indicators (indeterminate, and determinate with a progress lambda) (trailing ints = changed, default mask); hands on to androidx.compose.material3.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import stubs.ui.MaterialBridge;

public final class u8_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void a(Modifier m, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed, int mask) {
        MaterialBridge.circularProgress((mask & 1) != 0 || m == null ? Modifier.Companion : m, color, (mask & 2) != 0,
                composer, 0);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize). */
    public static void d(Modifier m, long color, long trackColor, int cap, float gap, Composer composer, int changed, int mask) {
        MaterialBridge.linearProgress((mask & 1) != 0 || m == null ? Modifier.Companion : m, color, (mask & 2) != 0,
                trackColor, (mask & 4) != 0, composer, 0);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); zeros and
     *  nulls take the library's defaults. */
    public static void c(kotlin.jvm.functions.Function0 progress, Modifier m, long color, long trackColor, int cap, float gap,
                         kotlin.jvm.functions.Function1 drawStopIndicator, Composer composer, int changed) {
        MaterialBridge.linearProgressOf(progress, m, color, trackColor, cap, gap, drawStopIndicator, composer, 0);
    }

    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize); zeros take the
     *  library's defaults. */
    public static void b(kotlin.jvm.functions.Function0 progress, Modifier m, long color, float strokeWidth, long trackColor,
                         int cap, float gap, Composer composer, int changed) {
        MaterialBridge.circularProgressOf(progress, m, color, strokeWidth, trackColor, cap, gap, composer, 0);
    }
}
