// Stand-in: holder of Arrangement values; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
package column;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class Arrangements {
    public static final Object top = d0.h_2.c;
}
