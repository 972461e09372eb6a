/*
 * Groups an enter and an exit transition with an animated value that starts at 0f. spec is the
 * only mutable field and starts wrapping i.b.
 */
package app.ui.fling;

import app.state.k1_2;

import app.ui.fling.i;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class AnimationHolder {
    public SpecHolder spec;

    public final ExitTransition owner;
    public final EnterTransition config;
    public final k1_2 animatable;

    public AnimationHolder(EnterTransition config, ExitTransition owner) {
        i s = i.b;
        SpecHolder animationSpec = new SpecHolder(s);

        this.config = config;
        this.owner = owner;
        animatable = new k1_2(0f);
        this.spec = animationSpec;
    }
}
