// Stand-in: minified material3 Text (trailing ints = changed, changed1, default mask); hands on to androidx.compose.material3.Text.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import stubs.ui.MaterialBridge;

public final class pd_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // The caller's changed and changed1 flags are dropped here and 0 is passed on for both,
        // unlike the library's own default-mask Text, which hands those flags through.
        MaterialBridge.text(text, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (mask & 4) != 0 ? 16L : color, (mask & 0x10) != 0 ? 0L : fontSize, (mask & 0x40) != 0 ? null : fontWeight,
                (mask & 0x100) != 0 ? 0L : letterSpacing, (mask & 0x400) != 0 ? 0 : alignOf(textAlign),
                (mask & 0x800) != 0 ? 0L : lineHeight, (mask & 0x1000) != 0 ? 1 : overflow, (mask & 0x2000) != 0 || softWrap,
                (mask & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 0x8000) != 0 ? 1 : minLines,
                (mask & 0x20000) != 0 ? null : style, composer, 0, 0);
    }

    static int alignOf(Object align) {
        if (align == null) return 0;
        if (align instanceof Number) return ((Number) align).intValue();
        try {
            return (Integer) align.getClass().getMethod("unbox-impl").invoke(align);
        } catch (ReflectiveOperationException e) {
            return align.hashCode();
        }
    }
}
