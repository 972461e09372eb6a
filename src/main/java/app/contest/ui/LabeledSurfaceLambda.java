/*
 * Passes the label of the RouteState held in value to g8_2.b. Only while expanded is true, it also
 * calls a on the s5_2 host from the first argument to show a menu. g8_2.b gets an ErrorTextLambda
 * in state 0 built from label and expanded, plus a g5_2 built on sink. The host call reads sink
 * for its first argument and gets an ActionDispatcher over the focus manager and sink. Its content
 * comes from a u9_2 built on predicate, value, the focus manager and seq.
 */
package app.contest.ui;

import app.ui.g5_2;
import app.ui.g8_2;
import app.ui.s5_2;
import app.ui.u9_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ActionDispatcher;
import app.net.ssl.ViewFinder;
import app.route.RouteState;
import vd.AppTheme;

import d0.b2_2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import u2.k1_2;

import motion.q1_2;

public final class LabeledSurfaceLambda implements kotlin.jvm.functions.Function3 {
    public final MutableState value;
    public final boolean expanded;
    public final String label;
    public final MutableState sink;
    public final List predicate;
    public final kotlin.jvm.functions.Function1 seq;

    public LabeledSurfaceLambda(MutableState setFlow, boolean z, String str, MutableState setFlow2, List list, kotlin.jvm.functions.Function1 function1) {
        this.value = setFlow;
        this.expanded = z;
        this.label = str;
        this.sink = setFlow2;
        this.predicate = list;
        this.seq = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        final s5_2 composableHost = (s5_2) object;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int intValue = (Integer) object3;
        // When bits 1 and 2 are clear, they are filled in from the host: f is asked when bit 3 is
        // clear, h otherwise. A true answer adds 4 and a false one adds 2, so an incoming 0 with f
        // true becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? (f1.s_2.of(composer)).f(composableHost) : (f1.s_2.of(composer)).h(composableHost)) ? 4 : 2;
        }
        final f1.s_2 composerImpl = f1.s_2.of(composer);
        // With the 4 from above, 4 & 0x13 is 0, not 18, so O gets true; a word of 18 would give
        // false and lead to R.
        if (composerImpl.O(intValue & 1, (intValue & 0x13) != 18)) {
            final MutableState valueState = this.value;
            String text = ((RouteState) valueState.getValue()).label;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fieldModifier = s5_2.b(composableHost, b2_2.e(modifierCompanion, 1.0F));
            Object onValueChange = composerImpl.L();
            java.lang.Object empty = f1.m_2.a;
            // The q1_2 is built only when L returns the f1.m_2.a sentinel, and j0 stores it so
            // later calls reuse the same object.
            if (onValueChange == empty) {
                onValueChange = new q1_2(24);
                composerImpl.j0(onValueChange);
            }
            // expanded doubles as ErrorTextLambda's enabled flag, so the label is drawn at full
            // alpha only while expanded.
            n1.d_2 labelContent = n1.e_2.d(-2053768552, true, new ErrorTextLambda(this.label, this.expanded), composerImpl);
            final MutableState sinkState = this.sink;
            g8_2.b(text, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, this.expanded, true, null, labelContent, n1.e_2.d(920580853, true, new g5_2(sinkState, 4), composerImpl), null, false,
                    null, null, null, true, 0, 0, null, null, composerImpl, 806903856, 12582912, 8256928);
            if (this.expanded) {
                composerImpl.Y(1222274159);
                androidx.compose.ui.focus.FocusManager manager = (androidx.compose.ui.focus.FocusManager) composerImpl.j(k1_2.i);
                boolean menuShown = (Boolean) sinkState.getValue();
                boolean changed = composerImpl.h(manager);
                Object onDismiss = composerImpl.L();
                // A new ActionDispatcher is also built whenever h reports a different focus
                // manager, because the cached one was constructed with the previous manager.
                if (changed || onDismiss == empty) {
                    onDismiss = new ActionDispatcher(19, manager, sinkState);
                    composerImpl.j0(onDismiss);
                }
                long background;
                // the menu background color differs between tablet and phone layouts
                if (ViewFinder.isTablet((Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext()))) {
                    composerImpl.Y(1222657257);
                    background = AppTheme.colors(composerImpl).u;
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(1222753264);
                    background = AppTheme.colors(composerImpl).p;
                    composerImpl.p(false);
                }
                // The last argument is 6 | ((intValue << 3) & 0x70); with intValue 4 it is 6 | 32
                // = 38.
                composableHost.a(menuShown, (kotlin.jvm.functions.Function0) onDismiss, x.o_2.f(modifierCompanion, background, b2.f0_2.b), null, false, null, 0L, 0.0F, 0.0F,
                        n1.e_2.d(-2137800041, true, new u9_2(this.predicate, valueState, manager, this.seq, sinkState), composerImpl), composerImpl, 0, 6 | intValue << 3 & 0x70);
            } else {
                // When not expanded only Y runs, so both sides still reach the shared p(false)
                // below.
                composerImpl.Y(1207231812);
            }
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
