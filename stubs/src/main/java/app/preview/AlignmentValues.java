// Stand-in: holder of Alignment values; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package app.preview;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class AlignmentValues {
    public static final Alignment.Horizontal centerHorizontally = u1.c_2.t;
    public static final Alignment.Horizontal start = u1.c_2.s;
}
