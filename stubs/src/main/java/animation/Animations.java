// Stand-in: the app's animation.Animations (infinite transition, float animation, repeatable spec, Animatable factory), handed on to androidx.compose.animation.core.
package animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Spring;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Animations {
    public static InfiniteTransition rememberInfiniteTransition(Composer c, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", c, changed, 0);
    }

    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
                                            InfiniteRepeatableSpec spec, Composer c, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, "FloatAnimation", c, changed, defaults);
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int defaults) {
        // The defaults mask is ignored, so repeatMode goes on as given even where the bits ask for
        // Compose's default, RepeatMode.Restart.
        return RepeatableSpecs.infinite(animation, repeatMode);
    }

    public static Animatable animatable(float initialValue) {
        return AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold);
    }
}
