package app.ui.fling;

import app.state.k1_2;

import app.ui.fling.i;
import app.ui.fling.x0_2;
import app.ui.fling.y0_2;

public final class AnimationHolder {
    public SpecHolder spec;

    public final y0_2 owner;
    public final x0_2 config;
    public final k1_2 animatable;

    /**
     * animatable starts at 0f. spec starts wrapping i.b and is not final, so it can be replaced.
     */
    public AnimationHolder(x0_2 config, y0_2 owner) {
        i s = i.b;
        SpecHolder animationSpec = new SpecHolder(s);

        this.config = config;
        this.owner = owner;
        animatable = new k1_2(0f);
        this.spec = animationSpec;
    }
}
