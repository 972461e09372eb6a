// Stand-in: size and padding modifiers; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.ui.layout;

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
    public static Modifier padding(Modifier m, float all) { return d0.d_2.w(m, all); }
    public static Modifier padding(Modifier m, PaddingValues p) { return d0.d_2.v(m, p); }
    public static Modifier sized(Modifier m, float min, float max, int mask) { return d0.b2_2.b(m, min, max, mask); }
}
