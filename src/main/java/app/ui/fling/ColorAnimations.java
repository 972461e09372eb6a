/*
 * Creates color animation state from packed color longs. Loading the class runs a call to v.c_2.s.
 */
package app.ui.fling;

import u.c_2;
import v.p1_2;

public abstract class ColorAnimations {
    static {
        v.c_2.s(0.0f, 0.0f, null, 7);
    }

    public static final v.b_2 createColorState(long initValue) {
        // The color is boxed and paired with a p1_2 built from b2.x_2.f of the same value.
        return new v.b_2(
                (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(initValue),
                new p1_2(c_2.f, new a3.e_2(b2.x_2.f(initValue), 19)), null, 12);
    }

    public static final androidx.compose.runtime.State rememberColorAnimation(long targetValue, v.t0_2 animationSpec, androidx.compose.runtime.Composer composer) {
        p1_2 co;
        Object rememberedValue;
        f1.s_2 composerImpl = f1.s_2.of(composer);

        boolean invalid = composerImpl.f(b2.x_2.f(targetValue));
        Object rememberedValue2 = composerImpl.L();
        // The p1_2 is rebuilt only when b2.x_2.f(targetValue) changes or the slot still holds
        // f1.m_2.a; otherwise the remembered one is reused across recompositions.
        if (invalid || rememberedValue2 == f1.m_2.a) {
            co = new p1_2(c_2.f, new a3.e_2(b2.x_2.f(targetValue), 19));
            rememberedValue = co;
            composerImpl.j0(rememberedValue);
        } else {
            rememberedValue = rememberedValue2;
        }
        co = (p1_2) rememberedValue;

        // "ColorAnimation" is the label passed to v.d_2.b along with the target and the spec.
        return v.d_2.b((androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(targetValue), co, animationSpec, null, "ColorAnimation", composerImpl, 0, 8);
    }
}
