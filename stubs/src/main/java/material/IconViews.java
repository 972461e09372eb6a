// Stand-in: material3 Icon(painter, description, modifier, tint) under the app's invented name material.IconViews; hands on to
// stubs.ui.MaterialBridge.icon (Icon's JVM name is mangled).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconViews {
    private IconViews() {}

    /** defaults bit 3: tint takes LocalContentColor. */
    public static void icon(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        stubs.ui.MaterialBridge.icon(painter, description, modifier == null ? Modifier.Companion : modifier, tint, (defaults & 8) != 0,
                app.state.ComposerImpl.unwrap(composer), 0);
    }
}
