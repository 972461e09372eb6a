/*
 * Implements a three-argument Kotlin function bound to one CyvoNexActivity, with kind choosing
 * which part of that activity to draw. Kinds 0 and 3 take a RowScope and call renderContent or
 * renderFloatingButtons. Kind 1 and the default branch take PaddingValues and pick, from the
 * Boolean derived from activity.isBusy(), between renderScreen and a sheet or h_2.a layout. Kind 2
 * takes a BalloonWindow, records it on the activity, draws through z8_2.e, and then reads a stored
 * preference to decide between passing a StatisticsEditTooltip to t_2.f and dismissing the
 * balloon. Every branch first runs a bit test on the third argument and calls R() instead of
 * drawing when O rejects it.
 */
package app.cyvonex;

import app.ui.z8_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.skydoves.balloon.compose.BalloonWindow;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import app.state.s_2;
import app.state.t_2;

import hb.y_2;

import k9.a_2;

import app.persistence.UserPrefs;

import t3.h_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CyvoNexLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 explicitly, and every other value goes to the
     * default PaddingValues branch.
     */
    public final int kind;
    public final org.mibevel.lib.ui.cyvonex.CyvoNexActivity activity;

    public CyvoNexLambda(org.mibevel.lib.ui.cyvonex.CyvoNexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        java.lang.Object composer = f1.m_2.a;
        // The bit ORed into bitSum when f(...) returns false; the alternative is 4.
        int mask = 2;
        org.mibevel.lib.ui.cyvonex.CyvoNexActivity activity = this.activity;
        kotlin.Unit unitValue = y_2.a;

        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();

                int ZERO = org.mibevel.lib.ui.cyvonex.CyvoNexActivity.$stable;
                // Calling getClass() throws NullPointerException for a null scope, before any
                // rendering.
                scope.getClass();
                boolean b2 = true;
                // b2 is false only when bit 4 is set and bit 0 is clear: bitSum 16 gives false,
                // and 17 gives true.
                if ((bitSum & 17) == 16) {
                    b2 = false;
                }

                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    activity.renderContent(s_2.of(composerr), 0);
                } else {
                    (s_2.of(composerr)).R();
                }

                return unitValue;
            }
            case 1: {
                PaddingValues box = (PaddingValues) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();

                int ZERO = org.mibevel.lib.ui.cyvonex.CyvoNexActivity.$stable;
                box.getClass();
                // Only when bits 1 and 2 are both clear does the code fill them in, with 4 if
                // f(box) is true and 2 otherwise. The test below then sees exactly one of them
                // set.
                if ((bitSum & 0x6) == 0) {
                    bitSum |= (s_2.of(composerr)).f(box) ? 0x04 : mask;
                }

                boolean b2 = true;
                // Mask 0x13 covers bits 0, 1 and 4. With an incoming 16 and f false, bitSum
                // becomes 18, and 18 & 0x13 == 0x12 makes b2 false. With f true it becomes 20, 20
                // & 0x13 is 0x10, and b2 stays true.
                if ((bitSum & 0x13) == 0x12) {
                    b2 = false;
                }

                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    // The Boolean from getValue() on a_2.m applied to activity.isBusy() decides
                    // between renderScreen and renderSheet.
                    if (((Boolean) a_2.m(activity.isBusy(), s_2.of(composerr)).getValue()).booleanValue()) {
                        (s_2.of(composerr)).Y(-133883176);
                        // renderScreen gets false, 0 and 1 here, whereas the default branch passes
                        // true, 6 and 0.
                        activity.renderScreen(false, s_2.of(composerr), 0, 1);
                        (s_2.of(composerr)).p(false);
                    } else {
                        (s_2.of(composerr)).Y(-133817487);
                        // bitSum & 14 keeps bits 1 to 3, so the 2 or 4 chosen above reaches
                        // renderSheet: 18 passes 2, and 20 passes 4.
                        activity.renderSheet((bitSum & 14), 2, box, s_2.of(composerr), false);
                        (s_2.of(composerr)).p(false);
                    }
                } else {
                    (s_2.of(composerr)).R();
                }

                return unitValue;
            }
            case 2: {
                BalloonWindow balloon = (BalloonWindow) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();
                int ZERO = org.mibevel.lib.ui.cyvonex.CyvoNexActivity.$stable;
                balloon.getClass();

                if ((bitSum & 0x6) == 0) {
                    bitSum |= (s_2.of(composerr)).f(balloon) ? 0x04 : mask;
                }

                boolean b2 = true;
                if ((bitSum & 0x13) == 0x12) {
                    b2 = false;
                }

                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    // The balloon is added to balloonWindows every time this branch runs, before
                    // the tooltip preference is read.
                    activity.balloonWindows.add(balloon);
                    boolean b3 = (s_2.of(composerr)).h(activity);
                    Object local3 = (s_2.of(composerr)).L();

                    if (b3 || local3 == composer) {
                        local3 = new CyvoNexAction(activity, 6);
                        (s_2.of(composerr)).j0(local3);
                    }

                    // The kind-6 CyvoNexAction is the first argument and compositionKey23 the
                    // sixth. The integers 1572864 and 62 are passed as they stand.
                    z8_2.e((kotlin.jvm.functions.Function0) local3,
                            null,
                            false,
                            null,
                            null,
                            CompositionKeys.compositionKey23,
                            s_2.of(composerr),
                            1572864,
                            62);
                    // The Compose LocalContext supplies the Android Context that UserPrefs.holder
                    // needs.
                    Context local4 = (Context) (s_2.of(composerr)).j(AndroidCompositionLocals_androidKt.getLocalContext());
                    UserPrefs local5 = UserPrefs.holder.getInstance(local4);
                    // A missing key reads as 0, which is below 1 and so takes the tooltip branch.
                    int pref_tooltip_statistics_edit = local5.prefs.getInt("pref_tooltip_statistics_edit", 0);

                    if (pref_tooltip_statistics_edit < 1) {
                        (s_2.of(composerr)).Y(-1352622363);
                        // (bitSum & 14) == 4 holds when bits 1 to 3 equal exactly 4, as when
                        // f(balloon) returned true above. It is ORed with h(local5), and either
                        // one being true creates a new StatisticsEditTooltip.
                        boolean b5 = (s_2.of(composerr)).h(local5) | ((bitSum & 14) == 4);
                        Object local6 = (s_2.of(composerr)).L();

                        if (b5 || local6 == composer) {
                            local6 = new StatisticsEditTooltip(local5, balloon, null);
                            (s_2.of(composerr)).j0(local6);
                        }

                        t_2.f(s_2.of(composerr), null, (Function2) local6);
                        (s_2.of(composerr)).p(false);
                    } else {
                        (s_2.of(composerr)).Y(-1352370643);
                        (s_2.of(composerr)).p(false);
                        // Once the stored value is 1 or more, the balloon is dismissed instead of
                        // getting the tooltip.
                        balloon.dismiss();
                    }
                } else {
                    (s_2.of(composerr)).R();
                }

                return unitValue;
            }

            case 3: {
                RowScope scope = (RowScope) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();
                int ZERO = org.mibevel.lib.ui.cyvonex.CyvoNexActivity.$stable;
                scope.getClass();
                boolean b2 = true;

                if ((bitSum & 17) == 16) {
                    b2 = false;
                }

                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    activity.renderFloatingButtons(s_2.of(composerr), 0);
                } else {
                    (s_2.of(composerr)).R();
                }

                return unitValue;
            }
            default: {
                PaddingValues box = (PaddingValues) p1;
                androidx.compose.runtime.Composer composerr = (androidx.compose.runtime.Composer) p2;
                int bitSum = ((Integer) p3).intValue();
                int ZERO = org.mibevel.lib.ui.cyvonex.CyvoNexActivity.$stable;
                box.getClass();

                if ((bitSum & 0x6) == 0) {
                    bitSum |= (s_2.of(composerr)).f(box) ? 0x04 : mask;
                }

                boolean b2 = true;
                if ((bitSum & 0x13) == 0x12) {
                    b2 = false;
                }

                if ((s_2.of(composerr)).O((bitSum & 1), b2)) {
                    if (((Boolean) a_2.m(activity.isBusy(), s_2.of(composerr)).getValue()).booleanValue()) {
                        (s_2.of(composerr)).Y(413008793);
                        // Busy branch: renderScreen with true and the integers 6 and 0, unlike
                        // kind 1.
                        activity.renderScreen(true, s_2.of(composerr), 0x6, 0);
                        (s_2.of(composerr)).p(false);
                    } else {
                        (s_2.of(composerr)).Y(413100801);
                        // The padding enters through d0.d_2.v. CyvoNexCallback kinds 0 and 1 are
                        // created the same way as in the ColumnScope class and passed to h_2.a
                        // with that modifier.
                        Modifier local1 = d0.d_2.v(Modifier.Companion, box);
                        boolean b1 = (s_2.of(composerr)).h(activity);
                        Object local2 = (s_2.of(composerr)).L();

                        if (b1 || local2 == composer) {
                            local2 = new CyvoNexCallback(activity, 0);
                            (s_2.of(composerr)).j0(local2);
                        }

                        kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) local2;
                        boolean b3 = (s_2.of(composerr)).h(activity);
                        Object local3 = (s_2.of(composerr)).L();

                        if (b3 || local3 == composer) {
                            local3 = new CyvoNexCallback(activity, 1);
                            (s_2.of(composerr)).j0(local3);
                        }

                        h_2.a(factory, local1, (kotlin.jvm.functions.Function1) local3, s_2.of(composerr), 0, 0);
                        (s_2.of(composerr)).p(false);
                    }
                } else {
                    (s_2.of(composerr)).R();
                }

                return unitValue;
            }
        }
    }
}
