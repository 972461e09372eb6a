/*
 * Draws text-based content chosen by $state. Case 0 always shows text through a modifier whose
 * alpha comes from enabled. Case 1 shows the ic_error icon with text only when enabled. Any other
 * state shows plain text only when enabled. Every case wraps p0 with f1.s_2.of, reads p1 as an
 * Integer flag word and calls O on its low bits. When O returns false, the case calls R instead of
 * drawing. Each case returns hb.y_2.a.
 */
package app.contest.ui;

import app.ui.pd_2;
import app.ui.w6_2;

import org.mibevel.R;

public final class ErrorTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: the two-argument constructor sets 0, the three-argument one
     * takes any value, and values other than 0 and 1 all take the default branch.
     */
    public final int $state;
    public final boolean enabled;
    public final String text;

    public ErrorTextLambda(String successResult, boolean validationData) {
        this.$state = 0;
        this.text = successResult;
        this.enabled = validationData;
    }

    public ErrorTextLambda(int n, String string, boolean bl) {
        this.$state = n;
        this.enabled = bl;
        this.text = string;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$state) {
            case 0:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    // For a flag word of 2, (2 & 3) == 2, so O gets 0 and false and R runs; for 3
                    // it gets 1 and true.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        // disabled text is drawn faded
                        float alpha = this.enabled ? 1.0F : 0.38F;
                        androidx.compose.ui.Modifier modifier = y1.g_2.a(androidx.compose.ui.Modifier.Companion, alpha);
                        pd_2.b(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            case 1:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        if (this.enabled) {
                            // Each side of this if calls Y once with its own constant before the
                            // shared p(false) below, so a new branch needs the same pairing.
                            composer.Y(1983700014);
                            androidx.compose.ui.graphics.painter.Painter icon = c7.h0_2.F(composer, R.drawable.ic_error);
                            int stable = androidx.compose.ui.graphics.painter.Painter.$stable;
                            w6_2.a(icon, this.text, null, 0L, composer, stable, 12);
                        } else {
                            composer.Y(1971334672);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
            default:
                {
                    f1.s_2 composer = f1.s_2.of(p0);
                    int intValue = (Integer) p1;
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        if (this.enabled) {
                            composer.Y(1618855042);
                            pd_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.Y(1606670368);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return hb.y_2.a;
                }
        }
    }
}
