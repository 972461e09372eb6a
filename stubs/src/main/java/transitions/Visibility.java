// Stand-in: the app's transitions.Visibility.animatedVisibility, handed on to AnimatedVisibilityKt.AnimatedVisibility.
package transitions;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Passes every argument unchanged to u.y_2.c.
 */
@SuppressWarnings("rawtypes")
public final class Visibility {
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                                          String label, Function3 content, Composer c, int changed, int defaults) {
        u.y_2.c(visible, modifier, enter, exit, label, content, c, changed, defaults);
    }
}
