// Stand-in: R8-merged statics under the app's name com.google.protobuf.ScopeHelpers (not protobuf): RowScope's weight; hands on to layout.RowScopes.
package com.google.protobuf;

import androidx.compose.ui.Modifier;

public final class ScopeHelpers {
    private ScopeHelpers() {}

    /** RowScope.weight(weight, fill = true). */
    public static Modifier rowWeight(Modifier m, float weight) { return layout.RowScopes.weight(m, weight, true); }
}
