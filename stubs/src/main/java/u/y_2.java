// Stand-in: minified AnimatedVisibility overloads (package u; d is the RowScope one, whose unused receiver R8 dropped), handed on to androidx.compose.animation.AnimatedVisibilityKt.
package u;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class y_2 {
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         String label, Function3 content, Composer c, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, c, changed, defaults);
    }

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         String label, Function3 content, Composer c, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, c, changed, defaults);
    }

    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         String label, Function3 content, Composer c, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, visible, modifier, enter, exit, label, content, c, changed, defaults);
    }
}
