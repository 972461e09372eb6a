// Stand-in: minified layout scope instance (ThemedContent kind 3 hands it to its content with flags 6, as an inlined
// Column does); taken as androidx.compose.foundation.layout.ColumnScopeInstance (likely).
package d0;

import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class t0_2 {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;
}
