// Stand-in: minified ColumnKt facade; hands on to androidx.compose.foundation.layout.ColumnKt.
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 {
    public static MeasurePolicy a(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Any non-Vertical arrangement throws ClassCastException here, before columnMeasurePolicy
        // runs.
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, alignment, composer, changed);
    }
}
