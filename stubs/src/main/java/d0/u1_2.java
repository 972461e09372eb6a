// Stand-in: minified RowKt facade; hands on to androidx.compose.foundation.layout.RowKt.
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u1_2 {
    public static MeasurePolicy a(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Any non-Horizontal arrangement throws ClassCastException here, before rowMeasurePolicy
        // runs.
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment, composer, changed);
    }
}
