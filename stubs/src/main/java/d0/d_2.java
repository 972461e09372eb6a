// Stand-in: minified PaddingKt/SpacerKt facade (trailing int = default mask); hands on to foundation-layout.
package d0;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import stubs.ui.UiBridge;

public final class d_2 {
    public static Modifier A(Modifier m, float start, float top, float end, float bottom, int mask) {
        return UiBridge.padding(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
    public static Modifier F(Modifier m, WindowInsets insets) { return UiBridge.insetsPadding(m, insets); }
    public static PaddingValues e(float start, float top, float end, float bottom, int mask) {
        return UiBridge.paddingValues((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
    /**
     * Spacer is called with its $changed flags fixed at 0.
     */
    public static void f(Composer composer, Modifier m) { SpacerKt.Spacer(m, composer, 0); }
    public static float j(PaddingValues p, LayoutDirection direction) { return PaddingKt.calculateStartPadding(p, direction); }
    public static float k(PaddingValues p, LayoutDirection direction) { return PaddingKt.calculateEndPadding(p, direction); }
    /**
     * Only a vertical offset is taken, and x is always 0.
     */
    public static Modifier t(Modifier m, float y) { return UiBridge.offset(m, 0f, y); }
    public static Modifier v(Modifier m, PaddingValues p) { return PaddingKt.padding(m, p); }
    public static Modifier w(Modifier m, float all) { return UiBridge.padding(m, all); }
    public static Modifier x(Modifier m, float horizontal, float vertical) { return UiBridge.padding(m, horizontal, vertical); }
    public static Modifier y(Modifier m, float horizontal, float vertical, int mask) {
        return UiBridge.padding(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
    public static Modifier z(Modifier m, float start, float top, float end, float bottom) {
        return UiBridge.padding(m, start, top, end, bottom);
    }
}
