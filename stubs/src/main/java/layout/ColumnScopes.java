// Stand-in: ColumnScope modifiers under the app's invented name layout.ColumnScopes; hands on to ColumnScopeInstance.
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ColumnScopes {
    private ColumnScopes() {}

    public static Modifier weight(Modifier m, float weight, boolean fill) { return ColumnScopeInstance.INSTANCE.weight(m, weight, fill); }

    public static Modifier align(Modifier m, Alignment.Horizontal alignment) { return ColumnScopeInstance.INSTANCE.align(m, alignment); }
}
