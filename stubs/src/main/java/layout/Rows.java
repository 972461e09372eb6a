// Stand-in: Row's measure policy under the app's invented name layout.Rows; hands on to RowKt.rowMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Rows {
    private Rows() {}

    public static MeasurePolicy measurePolicy(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, alignment, app.state.ComposerImpl.unwrap(composer), changed);
    }
}
