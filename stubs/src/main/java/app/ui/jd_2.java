// Stand-in: a minified material3 composable not identified from its one call (WaypointSearchComposable kind 0: below
// API 28, a 1dp-high disabled element with a do-nothing callback, SwitchLambda 25); no body in the tree: it composes
// nothing.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class jd_2 {
    public static void a(Function1 onChange, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5, Object p6, int p7, int p8,
            Object p9, Object p10, Composer composer, int changed) {
    }
}
