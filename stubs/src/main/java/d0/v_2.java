// Stand-in: minified ColumnScope facade; hands on to androidx.compose.foundation.layout.ColumnScopeInstance.
package d0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class v_2 {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    public static Modifier b(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
