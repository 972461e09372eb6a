// Stand-in: background, clickable and vertical scroll; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package foundation;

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
    public static Modifier background(Modifier m, long color, Shape shape) { return x.o_2.f(m, color, shape); }
    public static Modifier clickable(Modifier m, boolean enabled, String label, Object role, Function0 onClick, int mask) { return x.o_2.j(m, enabled, label, (androidx.compose.ui.semantics.Role) role, onClick, mask); }
    public static Modifier clickable$default(Modifier m, boolean enabled, String label, Object role, Function0 onClick, int mask) { return x.o_2.j(m, enabled, label, (androidx.compose.ui.semantics.Role) role, onClick, mask); }
    public static ScrollState rememberState(Composer composer) { return x.o_2.o(composer); }
    public static Modifier verticalScroll(Modifier m, ScrollState state, boolean enabled) { return x.o_2.p(m, state, enabled); }
}
