// Stand-in: minified material3 Icon (painter overload; trailing ints = changed, default mask); hands on to androidx.compose.material3.Icon.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import stubs.ui.MaterialBridge;

public final class w6_2 {
    public static void a(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        MaterialBridge.icon(painter, description, (mask & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                tint, (mask & 8) != 0, composer, 0);
    }
}
