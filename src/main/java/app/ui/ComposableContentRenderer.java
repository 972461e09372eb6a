/*
 * Renders one of five Compose content lambdas chosen by switching_field, with content as the value
 * captured for that branch. Each call gets an argument, a Composer and an int of change flags.
 * Four branches return hb.y_2.a, and branch 2 returns a Modifier built from animated values. Every
 * branch except 2 passes bits of the int to O and calls R instead of emitting content when O
 * returns false. Branches 0 and 3 first fill in bit 4 or bit 2 when the caller left both bits of
 * mask 6 clear.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import androidx.compose.animation.core.Animatable;

public final class ComposableContentRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 takes the default branch.
     */
    public final int switching_field;
    /**
     * Captured value whose type depends on switching_field: a String for 0, a Function2 for 1, a
     * v.k1_2 for 2, a p0.d_2 for 3 and a Drawable otherwise.
     */
    public final Object content;

    public ComposableContentRenderer(Object obj, int i) {
        this.switching_field = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                EmptyHolder emptyHolder = (EmptyHolder) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When both bits of mask 6 are zero, the composer's f check on emptyHolder decides
                // whether 4 or 2 is OR-ed in; h is used instead when bit 8 is set. For example,
                // intValue 0 with a true check becomes 4, and then (4 & 19) != 18 holds.
                int i = intValue & 6;
                if (i == 0) {
                    intValue |= ((intValue & 8) == 0 ? (f1.s_2.of(composer)).f(emptyHolder) : (f1.s_2.of(composer)).h(emptyHolder)) ? 4 : 2;
                }
                // Skip the content when nothing changed and the composer allows skipping.
                if (!(f1.s_2.of(composer)).O(intValue & 1, (intValue & 19) != 18)) {
                    (f1.s_2.of(composer)).R();
                } else {
                    // Only the flag bits in mask 14 are forwarded, combined with the constant. The
                    // String content is wrapped in a TaskHandle inside the n1.e_2.d lambda passed
                    // as the popup body.
                    PopupContainer.render(emptyHolder, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, n1.e_2.d(1905952188, true, new TaskHandle((String) this.content, 1), f1.s_2.of(composer)), f1.s_2.of(composer), (intValue & 14) | 805306368);
                }
                return hb.y_2.a;
            case 1:
                b1.p1_2 scope = (b1.p1_2) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Uses mask 17 against 16 rather than 19 against 18, as this branch does not
                // compute the 4/2 bits for its argument. The content Function2 is then invoked
                // with the composer and 0.
                if (!(f1.s_2.of(composer2)).O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    (f1.s_2.of(composer2)).R();
                } else {
                    ((kotlin.jvm.functions.Function2) this.content).invoke(composer2, 0);
                }
                return hb.y_2.a;
            case 2:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                f1.s_2 composerImpl = f1.s_2.of(composer3);
                // Y and p(false) calls are matched here: this outer Y closes at the last p(false)
                // before returning, and each inner Y closes right after its value is chosen.
                composerImpl.Y(-1498516085);
                v.t0_2 spatialSpec = DividerComponent.animationSpec(d1.x_2.FastSpatial, composerImpl);
                v.t0_2 effectsSpec = DividerComponent.animationSpec(d1.x_2.FastEffects, composerImpl);
                v.k1_2 transition = (v.k1_2) this.content;
                v.p1_2 converter = v.c_2.j;
                boolean current = (Boolean) transition.c();
                composerImpl.Y(-1553362193);
                // Scale targets are 1.0 when the boolean from transition.c() is true and 0.8
                // otherwise; the second target uses the boolean held in transition.d in the same
                // way.
                float f = current ? 1.0f : 0.8f;
                composerImpl.p(false);

                Float scale1 = f;
                boolean booleanValue = ((Boolean) transition.d.getValue()).booleanValue();
                composerImpl.Y(-1553362193);
                float f2 = booleanValue ? 1.0f : 0.8f;
                composerImpl.p(false);
                Float scale2 = f2;
                transition.f();
                composerImpl.Y(386845748);
                composerImpl.p(false);

                // Both animations share the transition and converter; scale uses the FastSpatial
                // spec and alpha the FastEffects spec.
                Animatable scaleAnimation = v.n1_2.c(transition, scale1, scale2,
                        spatialSpec,
                        converter,
                        composerImpl, 196608);
                boolean current2 = (Boolean) transition.c();
                composerImpl.Y(2073045083);
                // Alpha targets are 1.0 or 0.0, picked by the same two booleans as the scale
                // targets.
                float f3 = current2 ? 1.0f : 0.0f;
                composerImpl.p(false);
                Float alpha1 = f3;
                boolean booleanValue2 = ((Boolean) transition.d.getValue()).booleanValue();
                composerImpl.Y(2073045083);
                float f4 = booleanValue2 ? 1.0f : 0.0f;
                composerImpl.p(false);
                Float alpha2 = f4;
                transition.f();
                composerImpl.Y(-281714272);
                composerImpl.p(false);
                Animatable alphaAnimation = v.n1_2.c(transition, alpha1, alpha2, effectsSpec, converter, composerImpl, 196608);
                // The current scale value fills both of the first two float parameters and the
                // current alpha the third, so the modifier reflects the animation values read
                // during this composition.
                androidx.compose.ui.Modifier p = b2.f0_2.p(modifier, ((Number) scaleAnimation.h.getValue()).floatValue(),
                        ((Number) scaleAnimation.h.getValue()).floatValue(), ((Number) alphaAnimation.h.getValue()).floatValue(),
                        0.0f, null, 131064);
                composerImpl.p(false);
                return p;
            case 3:
                long j = stubs.ui.UiBridge.unboxColor(obj);
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                int i2 = intValue3 & 6;
                if (i2 == 0) {
                    // Same flag completion as branch 0, using the composer's e check on the
                    // unboxed long j.
                    intValue3 |= (f1.s_2.of(composer4)).e(j) ? 4 : 2;
                }
                if (!(f1.s_2.of(composer4)).O(intValue3 & 1, (intValue3 & 19) != 18)) {
                    (f1.s_2.of(composer4)).R();
                } else {
                    // Shifting left by 3 and masking with 112 moves flag bits 2, 4 and 8 to 16, 32
                    // and 64; for example, flags 4 become 32.
                    r0.k_2.b(((p0.d_2) this.content).c, intValue3 << 3 & 112, j, f1.s_2.of(composer4));
                }
                return hb.y_2.a;
            default:
                long j2 = stubs.ui.UiBridge.unboxColor(obj);
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (!(f1.s_2.of(composer5)).O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    (f1.s_2.of(composer5)).R();
                } else {
                    // The Drawable content is passed with the composer and the constant 48.
                    r0.r_2.a.d(((Drawable) this.content), f1.s_2.of(composer5), 48);
                }
                return hb.y_2.a;
        }
    }
}
