// Stand-in: Column's measure policy under the app's invented name layout.Columns; hands on to ColumnKt.columnMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Columns {
    private Columns() {}

    public static MeasurePolicy measurePolicy(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, alignment, app.state.ComposerImpl.unwrap(composer), changed);
    }
}
