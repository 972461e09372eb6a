// Stand-in: size modifiers; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package d0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class DimensionUnits {
    public static Modifier fillMaxWidth(Modifier m, float f) { return d0.b2_2.e(m, f); }
}
