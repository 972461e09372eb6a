// Stand-in: the app's app.ui.anim.VisibilityAnimations.animatedVisibility (ColumnScope overload), handed on to AnimatedVisibilityKt via u.y_2.
package app.ui.anim;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class VisibilityAnimations {
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                                          String label, Function3 content, Composer c, int changed, int defaults) {
        u.y_2.b(scope, visible, modifier, enter, exit, label, content, c, changed, defaults);
    }
}
