// Stand-in: ColumnScope facade under an invented name (CardsKt); hands on to androidx.compose.foundation.layout.ColumnScopeInstance.
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ColumnScopes {
    private ColumnScopes() {
    }

    public static Modifier weight(Modifier modifier, float weight, boolean fill) { return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill); }

    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) { return ColumnScopeInstance.INSTANCE.align(modifier, alignment); }
}
