// Stand-in: holder of Alignment values; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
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

public final class VerticalAlignments {
    public static final Alignment.Vertical bottom = u1.c_2.p;
    public static final Alignment.Vertical center = u1.c_2.o;
}
