// Stand-in: BoxScope facade under an invented name (CardsKt); hands on to androidx.compose.foundation.layout.BoxScopeInstance.
package layout;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    private BoxScopes() {
    }

    public static Modifier align(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }

    public static Modifier matchParentSize() { return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion); }
}
