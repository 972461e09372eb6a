/*
 * Implements a three-argument Kotlin function whose behaviour comes from an integer kind, a target
 * object and a boolean, all fixed at construction. Kind 0 and the default branch take a
 * ColumnScope and run a bit test on the third argument. When s_2's O accepts that test, they call
 * renderSheet or h_2.a on an activity, or k4_2.b on an m4_2. Otherwise they call R() and draw
 * nothing. Kind 1 instead takes a Modifier and returns a new Modifier built from it. Each branch
 * casts target for its own kind, so a mismatched pair only fails inside invoke, as a
 * ClassCastException.
 */
package app.cyvonex;

import app.ui.i2_2;
import app.ui.k4_2;
import app.ui.m4_2;

import androidx.compose.foundation.layout.ColumnScope;

import app.state.s_2;

import hb.y_2;

import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;

import t3.h_2;

import theme.AppTheme;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import x0.a1_2;
import x0.b1_2;

/**
 * kind 0 takes an activity, kind 1 a kotlin.jvm.functions.Function0 action, and any other value an m4_2. Each kind reads
 * flag for its own purpose.
 */
public final class CyvoNexComposableLambda implements Function3 {
    /**
     * Selects the switch branch in invoke. 0 and 1 are handled explicitly, and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Kind 0 uses it to choose h_2.a over renderSheet. Kind 1 uses it as one of the three inputs
     * that decide whether x0.g_2 is rebuilt. The default branch passes it as the seventh argument
     * of k4_2.b.
     */
    public final boolean flag;

    /**
     * Fixes kind at 0, so an instance made here always takes the activity branch of invoke.
     */
    public CyvoNexComposableLambda(CyvoNexActivity activity, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        java.lang.Object composer = f1.m_2.a;
        boolean flag = this.flag;
        kotlin.Unit unitValue = y_2.a;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CyvoNexActivity activity = (CyvoNexActivity) target;
                ColumnScope scope = (ColumnScope) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();
                int ZERO = CyvoNexActivity.$stable;
                // Calling getClass() on a null scope throws NullPointerException, so a null first
                // argument fails here before anything is rendered.
                scope.getClass();
                boolean b2 = true;
                // Mask 17 covers bits 0 and 4. b2 is false only when bit 4 is set and bit 0 is
                // clear: bitSum 16 gives false, while 17 or 0 give true.
                if ((bitSum & 17) == 16) {
                    b2 = false;
                }

                // Both arguments to O come from bitSum. When O returns false, the else branch
                // calls R() and renders nothing.
                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    if (flag) {
                        (s_2.of(composerr)).Y(1868554329);
                        boolean b3 = (s_2.of(composerr)).h(activity);
                        Object local1 = (s_2.of(composerr)).L();

                        // A new kind-3 CyvoNexCallback replaces the value from L() whenever
                        // h(activity) returned true or that value is the same object as f1.m_2.a.
                        // The new callback is then handed to j0.
                        if (b3 || local1 == composer) {
                            local1 = new CyvoNexCallback(activity, 3);
                            (s_2.of(composerr)).j0(local1);
                        }

                        kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) local1;
                        boolean b4 = (s_2.of(composerr)).h(activity);
                        Object local2 = (s_2.of(composerr)).L();

                        if (b4 || local2 == composer) {
                            local2 = new CyvoNexCallback(activity, 4);
                            (s_2.of(composerr)).j0(local2);
                        }

                        // Both callbacks wrap the same activity. Kind 3 goes in as the first
                        // argument and kind 4 as the third, with null where the modifier would go.
                        h_2.a(factory, null, (kotlin.jvm.functions.Function1) local2, s_2.of(composerr), 0, 2);
                        (s_2.of(composerr)).p(false);
                    } else {
                        (s_2.of(composerr)).Y(1868857478);
                        // CyvoNexLambda reaches the same renderSheet with computed bits, kind 2
                        // and padding. This call passes the fixed 48 and 1, no padding, and true.
                        activity.renderSheet(48, 1, null, s_2.of(composerr), true);
                        (s_2.of(composerr)).p(false);
                    }
                } else {
                    (s_2.of(composerr)).R();
                }

                break;
            }
            case 1: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                Modifier modifier = (Modifier) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                ((Integer) p3).intValue();
                (s_2.of(composerr)).Y(-196777734);

                long local1 = ((a1_2) (s_2.of(composerr)).j(b1_2.a)).a;
                // Uses the non-short-circuit | so that e, f and g are each called on every pass,
                // even when an earlier one already returned true.
                boolean b1 = (s_2.of(composerr)).e(local1) | (s_2.of(composerr)).f(action) | (s_2.of(composerr)).g(flag);

                Object local2 = (s_2.of(composerr)).L();

                if (b1 || local2 == composer) {
                    // The new x0.g_2 captures the long read through b1_2.a, the action and flag.
                    // It is the function applied to the incoming modifier just below.
                    local2 = new x0.g_2(local1, action, flag);
                    (s_2.of(composerr)).j0(local2);
                }

                Modifier local3 = y1.g_2.f(modifier, (kotlin.jvm.functions.Function1) local2);
                (s_2.of(composerr)).p(false);

                // Only this kind returns the modified Modifier instead of the unit value.
                return local3;
            }
            default: {
                m4_2 composable = (m4_2) target;
                ColumnScope scope = (ColumnScope) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();
                scope.getClass();

                boolean b2 = false;
                // Same test as kind 0, written the other way round. Mask 0x11 covers bits 0 and 4,
                // and b2 ends true unless bit 4 is set and bit 0 is clear.
                if ((bitSum & 0x11) != 0x10) {
                    b2 = true;
                }

                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    // The modifier for k4_2.b is built from Modifier.Companion, x.o_2.o applied to
                    // the composer, and true.
                    Modifier local1 = x.o_2.p(Modifier.Companion, x.o_2.o(s_2.of(composerr)), true);
                    i2_2 theme = i2_2.a;
                    // The theme's accent colour, converted through i2_2.c, is the fourth argument
                    // and flag is the seventh. The other optional slots are passed as null.
                    k4_2.b(
                            composable,
                            local1,
                            null,
                            i2_2.c(AppTheme.colors(s_2.of(composerr)).accent, s_2.of(composerr)),
                            null,
                            null,
                            flag,
                            null,
                            s_2.of(composerr),
                            0);
                } else {
                    (s_2.of(composerr)).R();
                }

                break;
            }
        }

        return unitValue;
    }

    /**
     * General constructor for any kind. Nothing here checks that target matches the type that kind
     * casts it to.
     */
    public CyvoNexComposableLambda(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
