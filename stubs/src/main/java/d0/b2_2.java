// Stand-in: minified SizeKt facade (trailing int = default mask); hands on to androidx.compose.foundation.layout.SizeKt.
package d0;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import stubs.ui.UiBridge;

public final class b2_2 {
    public static Modifier a(Modifier m, float w, float h) { return UiBridge.size(m, w, h); }
    public static Modifier b(Modifier m, float min, float max, int mask) {
        return UiBridge.heightIn(m, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
    public static Modifier d(Modifier m, float fraction) { return SizeKt.fillMaxSize(m, fraction); }
    public static Modifier e(Modifier m, float fraction) { return SizeKt.fillMaxWidth(m, fraction); }
    public static Modifier f(Modifier m, float height) { return UiBridge.height(m, height); }
    public static Modifier i(Modifier m, float height) { return UiBridge.height(m, height); }
    public static Modifier k(Modifier m, float w, float h) { return UiBridge.size(m, w, h); }
    public static Modifier o(Modifier m, float size) { return UiBridge.size(m, size); }
    public static Modifier p(Modifier m, float w, float h) { return UiBridge.size(m, w, h); }
    /**
     * Mask bit 8 is ignored, and the maximum height is always left unspecified (NaN).
     * Foundation-layout's sizeIn takes a maxHeight and leaves it unspecified only when that bit is
     * set.
     */
    public static Modifier r(Modifier m, float minW, float minH, float maxW, int mask) {
        return UiBridge.sizeIn(m, (mask & 1) != 0 ? Float.NaN : minW, (mask & 2) != 0 ? Float.NaN : minH,
                (mask & 4) != 0 ? Float.NaN : maxW, Float.NaN);
    }
    public static Modifier s(Modifier m, float width) { return UiBridge.width(m, width); }
    public static Modifier t(Modifier m) { return SizeKt.wrapContentHeight(m, Alignment.Companion.getCenterVertically(), false); }
    /**
     * The mask is ignored, so the given alignment is used even when bit 1 is set;
     * foundation-layout's default form would use Alignment.Center there. Unbounded is always
     * false, which is also its default.
     */
    public static Modifier u(Modifier m, Alignment alignment, int mask) { return SizeKt.wrapContentSize(m, alignment, false); }
}
