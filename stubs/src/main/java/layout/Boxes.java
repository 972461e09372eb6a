// Stand-in: Box and its measure policy; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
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

public final class Boxes {
    public static void emptyBox(Modifier m, Composer composer, int changed) { androidx.compose.foundation.layout.BoxKt.Box(m, composer, 0); }
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagate) { return d0.o_2.d(alignment, propagate); }
}
