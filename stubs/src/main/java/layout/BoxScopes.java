// Stand-in: BoxScope/ColumnScope/RowScope modifiers under the app's invented names (layout.BoxScopes, layout.ColumnScopes);
// hands on to foundation-layout's scope instances.
package layout;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    private BoxScopes() {}

    public static Modifier align(Modifier m, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(m, alignment); }

    public static Modifier matchParentSize() { return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion); }
}
