// Stand-in: minified material3 Scaffold (trailing ints = changed, default mask); hands on to androidx.compose.material3.Scaffold.
package app.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.ui.MaterialBridge;

public final class j9_2 {
    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 fab,
                         int fabPosition, long containerColor, long contentColor, WindowInsets insets, Function3 content,
                         Composer composer, int changed, int mask) {
        // The caller's changed bits are dropped and 0 is passed, so Compose compares each argument
        // rather than trusting them.
        MaterialBridge.scaffold((mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier, orEmpty(topBar),
                orEmpty(bottomBar), orEmpty(snackbarHost), orEmpty(fab), (mask & 0x20) != 0 ? 2 : fabPosition,
                containerColor, (mask & 0x40) != 0, contentColor, (mask & 0x80) != 0, (mask & 0x100) != 0 ? null : insets,
                content, composer, 0, 0);
    }

    static Function2 orEmpty(Function2 f) {
        return f != null ? f : (Function2<Object, Object, kotlin.Unit>) (c, i) -> kotlin.Unit.INSTANCE;
    }
}
