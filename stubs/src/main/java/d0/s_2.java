// Stand-in: minified BoxScope facade; hands on to androidx.compose.foundation.layout.BoxScopeInstance.
package d0;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class s_2 {
    public static Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
