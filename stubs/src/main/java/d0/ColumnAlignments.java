// Stand-in: holder of Arrangement values; hands on to the real Compose layout/foundation/material3 API (see the _2 stand-ins it calls).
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

public final class ColumnAlignments {
    public static final Object start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final Object top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
