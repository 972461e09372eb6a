// Stand-in: R8-merged statics (Compose RowScope.weight, core-ktx bundleOf); hands on to RowScopeInstance and BundleKt
package com.google.protobuf;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static Modifier O(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    public static android.os.Bundle u(String key, String value) {
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(key, value));
    }
}
