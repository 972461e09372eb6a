// Stand-in: Color values and alpha copies (Long for Color); hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package graphics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class ColorUtils {
    public static long copyAlpha(long color, float alpha) { return stubs.ui.MaterialBridge.colorAlpha(color, alpha); }
    public static long withAlpha(long color, float alpha) { return stubs.ui.MaterialBridge.colorAlpha(color, alpha); }
    public static final long transparent = 0L;
    public static final long unspecified = 16L;
    public static final long white = 0xFFFFFFFF00000000L;
}
