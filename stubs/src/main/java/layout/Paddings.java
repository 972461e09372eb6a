// Stand-in: padding modifiers and PaddingValues; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package layout;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class Paddings {
    public static PaddingValues of(float s, float t, float e, float b, int mask) { return d0.d_2.e(s, t, e, b, mask); }
    public static Modifier padding(Modifier m, float all) { return d0.d_2.w(m, all); }
    public static Modifier padding(Modifier m, PaddingValues p) { return d0.d_2.v(m, p); }
    public static Modifier padding(Modifier m, float h, float v) { return d0.d_2.x(m, h, v); }
    public static Modifier paddingEdges(Modifier m, float s, float t, float e, float b, int mask) { return d0.d_2.A(m, s, t, e, b, mask); }
    public static Modifier paddingWithMask(Modifier m, float h, float v, int mask) { return d0.d_2.y(m, h, v, mask); }
}
