// Stand-in: minified material3 IconButton, SnackbarHost and HorizontalDivider (same shapes as app.ui.z8_2); hands on to it.
package a1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class z8_2 {
    public static void d(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        app.ui.z8_2.d(modifier, thickness, color, composer, changed, mask);
    }
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource source, Function2 content, Composer composer, int changed, int mask) {
        app.ui.z8_2.e(onClick, modifier, enabled, colors, source, content, composer, changed, mask);
    }
    public static void i(SnackbarHostState state, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        app.ui.z8_2.i(state, modifier, snackbar, composer, changed);
    }
}
