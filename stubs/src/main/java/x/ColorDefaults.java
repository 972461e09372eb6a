// Stand-in: scroll state and vertical scroll; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package x;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class ColorDefaults {
    public static ScrollState rememberScrollState(Composer composer) { return x.o_2.o(composer); }
    public static Modifier verticalScroll(Modifier m, ScrollState state, boolean enabled) { return x.o_2.p(m, state, enabled); }
}
