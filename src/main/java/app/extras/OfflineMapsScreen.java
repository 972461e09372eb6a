/*
 * Builds the Compose content for ExtrasOfflineMapsActivity in two nested stages within one class.
 * Kind 0 wraps a new kind-1 instance in AppTheme.AppThemeContent. Kind 1 reads a title string from
 * the activity's titleFlow through a_2.m and takes the theme's background colour. It then draws
 * ContestComposables.ContestScaffold with those values, a DispatchedAction(activity, 26) callback
 * and a ScreenLambda(activity, 11) body.
 */
package app.extras;

import app.ui.ScreenLambda;
import app.ui.DispatchedAction;

import app.contest.ui.ContestComposables;

import app.spacing.AppTheme;


import app.state.m_2;
import androidx.compose.runtime.Composer;
import app.state.s_2;

import kotlin.Unit;

import k9.a_2;

import n1.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;

public final class OfflineMapsScreen implements Function2 {
    public final int kind;
    public final ExtrasOfflineMapsActivity activity;

    public OfflineMapsScreen(ExtrasOfflineMapsActivity extrasOfflineMapsActivity, int i) {
        this.kind = i;
        this.activity = extrasOfflineMapsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = ExtrasOfflineMapsActivity.$stable;
        // changed is false only when the two low bits are exactly 2, as with 2 or 6. Both branches
        // pass it to O with bit 0 of the same int.
        boolean changed = (intValue & 3) != 2;
        s_2 composerImpl = s_2.of(composer);
        switch (this.kind) {
            case 0:
                if (composerImpl.O(intValue & 1, changed)) {
                    // The inner instance is created with kind 1, so the themed content runs the
                    // default branch.
                    AppTheme.AppThemeContent(null, e_2.d(-1162722716, true, new OfflineMapsScreen(this.activity, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            default:
                if (composerImpl.O(intValue & 1, changed)) {
                    String str2 = (String) a_2.m(this.activity.titleFlow, composerImpl).getValue();
                    // The colour comes from theme.AppTheme, a different class from the imported
                    // app.spacing.AppTheme used in kind 0.
                    long color = theme.AppTheme.colors(composerImpl).background;
                    boolean h2 = composerImpl.h(this.activity);
                    Object L = composerImpl.L();
                    // The DispatchedAction is reused from L and rebuilt and stored with j0 only
                    // when h reports true for the activity or L equals m_2.a.
                    if (h2 || L == m_2.a) {
                        L = new DispatchedAction(this.activity, 26);
                        composerImpl.j0(L);
                    }
                    ContestComposables.ContestScaffold(str2, null, color, null, (Function0) L, null, null, null, e_2.d(-431468731, true, new ScreenLambda(this.activity, 11), composerImpl), composerImpl, 100663296, 234);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
        }
    }
}
