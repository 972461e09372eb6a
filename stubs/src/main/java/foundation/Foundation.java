// Stand-in: foundation's background/clickable/scroll modifiers and Image under the app's invented name foundation.Foundation;
// hands on to the real Compose foundation (mangled members through stubs.ui.UiBridge).
package foundation;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Foundation {
    private Foundation() {}

    public static Modifier background(Modifier m, long color, Shape shape) {
        // A null modifier becomes Modifier.Companion here; the real Kotlin extension rejects a
        // null receiver with a NullPointerException.
        return stubs.ui.UiBridge.background(m == null ? Modifier.Companion : m, color, shape);
    }

    /** clickable$default: bit 0 of mask = enabled (true), bit 1 = onClickLabel, bit 2 = role. */
    public static Modifier clickable(Modifier m, boolean enabled, String label, Object role, Function0<Unit> onClick, int mask) {
        // A null m is likewise replaced here, where the real extension would throw.
        return stubs.ui.UiBridge.clickable(m == null ? Modifier.Companion : m, (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : role, onClick);
    }

    /** horizontalScroll(state, enabled = true, flingBehavior = null, reverseScrolling). */
    public static Modifier horizontalScroll(Modifier m, ScrollState state, boolean reverseScrolling) {
        return ScrollKt.horizontalScroll(m, state, true, null, reverseScrolling);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, app.state.ComposerImpl.unwrap(composer), 0, 1);
    }

    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha,
                             ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, description, modifier, alignment, scale, alpha, colorFilter, app.state.ComposerImpl.unwrap(composer), changed, defaults);
    }
}
