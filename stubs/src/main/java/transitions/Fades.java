// Stand-in: the app's transitions.Fades (fadeIn/fadeOut with their `$default` masks), handed on to androidx.compose.animation via u.r0_2.
package transitions;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class Fades {
    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> spec, int defaults) { return u.r0_2.d(spec, defaults); }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> spec, int defaults) { return u.r0_2.e(spec, defaults); }
}
