// Stand-in: material3's full-screen search bar under the names the code uses (rememberBarState = rememberSearchBarState,
// TopBar = ExpandedFullScreenSearchBar, trailing int = changed); hands on to androidx.compose.material3.
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.ui.MaterialBridge;

public final class TopBarComposables {
    private TopBarComposables() {}

    public static SearchBarState rememberBarState(SearchBarValue initialValue, Composer composer) {
        return SearchBarKt.rememberSearchBarState(initialValue, null, null, composer, 0, 6);
    }

    public static void TopBar(SearchBarState state, Function2 inputField, Modifier modifier, Shape collapsedShape,
                              SearchBarColors colors, float tonalElevation, float shadowElevation, Function2 windowInsets,
                              DialogProperties properties, Function3 content, Composer composer, int changed) {
        // The caller's changed bits are ignored and 0 is passed on, so Compose compares each
        // argument itself instead of trusting the caller's bits.
        MaterialBridge.expandedFullScreenSearchBar(state, inputField, modifier, collapsedShape, colors, tonalElevation,
                shadowElevation, windowInsets, properties, content, composer, 0);
    }
}
