// Stand-in: minified material3 indeterminate progress indicators (trailing ints = changed, default mask); hands on to androidx.compose.material3.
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
}
