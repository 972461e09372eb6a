// Stand-in: RowScope modifiers for the app's invented names (com.google.protobuf.ScopeHelpers.rowWeight, layout.AlignmentLineElement);
// hands on to RowScopeInstance.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

public final class RowScopes {
    private RowScopes() {}

    public static Modifier weight(Modifier m, float weight, boolean fill) { return RowScopeInstance.INSTANCE.weight(m, weight, fill); }

    public static Modifier alignBy(Modifier m, HorizontalAlignmentLine line) { return RowScopeInstance.INSTANCE.alignBy(m, line); }
}
