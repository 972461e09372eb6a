// Stand-in: minified foundation facade (background, border, clickable, scroll, Image, Canvas); hands on to androidx.compose.foundation.
package x;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import stubs.ui.UiBridge;

public final class o_2 {
    /**
     * The changed argument is ignored and 0 goes to Canvas as its changed flags, so Canvas checks
     * its own arguments for changes.
     */
    public static void b(Modifier m, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(m, onDraw, composer, 0);
    }
    public static void c(Painter painter, String description, Modifier m, Alignment alignment, ContentScale scale,
                         float alpha, ColorFilter filter, Composer composer, int changed, int mask) {
        // As in b, changed is dropped for 0 while mask is passed through.
        ImageKt.Image(painter, description, m, alignment, scale, alpha, filter, composer, 0, mask);
    }
    public static Modifier e(Modifier m, Brush brush) {
        return BackgroundKt.background(m, brush, RectangleShapeKt.getRectangleShape(), 1f);
    }
    public static Modifier f(Modifier m, long color, Shape shape) { return UiBridge.background(m, color, shape); }
    public static Modifier g(Modifier m, float width, long color, Shape shape) { return UiBridge.border(m, width, color, shape); }
    public static Modifier i(Modifier m, MutableInteractionSource source, Indication indication, boolean enabled,
                             String label, Function0 onClick, int mask) {
        return UiBridge.clickable(m, source, indication, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : label, null, onClick);
    }
    public static Modifier j(Modifier m, boolean enabled, String label, Role role, Function0 onClick, int mask) {
        return UiBridge.clickable(m, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : role, onClick);
    }
    public static ScrollState o(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }
    public static Modifier p(Modifier m, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(m, state, enabled, null, false);
    }
}
