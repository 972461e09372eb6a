// Stand-in: R8-merged Compose statics (RowScope.weight); hands on to androidx.compose.foundation.layout.RowScopeInstance
package com.google.protobuf;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier O(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
