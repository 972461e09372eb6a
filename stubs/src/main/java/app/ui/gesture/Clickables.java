// Stand-in: clickable; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.ui.gesture;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class Clickables {
    public static Modifier clickable(Modifier m, boolean enabled, String label, Object role, Function0 onClick, int mask) { return x.o_2.j(m, enabled, label, (androidx.compose.ui.semantics.Role) role, onClick, mask); }
}
