// Stand-in: Row's measure policy under an invented name (CardsKt); hands on to the d0.u1_2 stand-in (rowMeasurePolicy).
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return d0.u1_2.a(arrangement, alignment, composer, changed);
    }
}
