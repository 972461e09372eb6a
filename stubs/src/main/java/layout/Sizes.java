// Stand-in: size modifiers; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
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

public final class Sizes {
    public static Modifier fillMaxHeight(Modifier m, float f) { return androidx.compose.foundation.layout.SizeKt.fillMaxHeight(m, f); }
    public static Modifier fillMaxSize(Modifier m, float f) { return d0.b2_2.d(m, f); }
    public static Modifier fillMaxWidth(Modifier m, float f) { return d0.b2_2.e(m, f); }
    public static Modifier fillWidth(Modifier m, float f) { return d0.b2_2.e(m, f); }
    public static Modifier height(Modifier m, float v) { return d0.b2_2.f(m, v); }
    public static Modifier size(Modifier m, float v) { return d0.b2_2.o(m, v); }
    public static Modifier width(Modifier m, float v) { return d0.b2_2.i(m, v); }
    public static Modifier wrapContentHeight(Modifier m) { return d0.b2_2.t(m); }
}
