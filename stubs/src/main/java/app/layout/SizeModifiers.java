// Stand-in: size and padding modifiers; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.layout;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class SizeModifiers {
    public static PaddingValues createPadding(float s, float t, float e, float b, int mask) { return d0.d_2.e(s, t, e, b, mask); }
    public static float startPadding(PaddingValues p, LayoutDirection d) { return d0.d_2.j(p, d); }
    public static float endPadding(PaddingValues p, LayoutDirection d) { return d0.d_2.k(p, d); }
    public static Modifier offset(Modifier m, float x) { return stubs.ui.UiBridge.offset(m, x, 0f); }
    public static Modifier padding(Modifier m, float all) { return d0.d_2.w(m, all); }
    public static Modifier padding(Modifier m, PaddingValues p) { return d0.d_2.v(m, p); }
    public static Modifier padding(Modifier m, float s, float t, float e, float b, int mask) { return d0.d_2.A(m, s, t, e, b, mask); }
    public static Modifier size(Modifier m, float v) { return d0.b2_2.o(m, v); }
}
