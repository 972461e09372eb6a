/*
 * Three nested composable bodies of the home screen, chosen by kind. Kind 0 wraps a kind-1
 * instance in AppTheme. Kind 1 remembers one SnackbarHostState, stores it on the activity and
 * calls j9_2.a, whose slots hold a kind-2 instance and a ScreenLambda. Kind 2 reads that state
 * back from the activity and hands it to z8_2.i when it is present. The activity's import state is
 * the only link between kinds 1 and 2, so kind 2 finds null until kind 1 has stored it.
 */
package app.home2;

import app.ui.ScreenLambda;
import androidx.compose.material3.SnackbarHostState;
import app.ui.j9_2;
import app.ui.z8_2;

import androidx.compose.foundation.layout.WindowInsets;

import hb.y_2;

import org.mibevel.lib.ui.home.HomeActivity;

import theme.AppThemeKt;

/**
 * Themed scaffold of the home screen (kind 0 and 1) and its state host (other kinds).
 */
public final class HomeOverlayContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final HomeActivity activity;

    public HomeOverlayContent(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = y_2.a;
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed decide shouldCompose. For changed = 2, 2 & 3
                    // equals 2, which gives false; for 0 or 3 the result is true. Bit 0 is passed
                    // on separately as forceFlag. The other two kinds use the same test.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    f1.s_2 composer = f1.s_2.of(composerRef);
                    if (composer.O(forceFlag, shouldCompose)) {
                        // The themed content is a new kind-1 instance on the same activity,
                        // wrapped by n1.e_2.d under a fixed key, and 48 is passed to AppTheme as
                        // its changed flags.
                        AppThemeKt.AppTheme(null, n1.e_2.d(1095537086, true, new HomeOverlayContent(activity, 1), composer), composer, 48);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    f1.s_2 composer = f1.s_2.of(composerRef);
                    if (composer.O(forceFlag, shouldCompose)) {
                        // The SnackbarHostState is created only when its slot is empty, so the same instance
                        // survives recompositions.
                        Object remembered = composer.L();
                        if (remembered == f1.m_2.a) {
                            remembered = new SnackbarHostState();
                            composer.j0(remembered);
                        }
                        // This assignment runs on every pass that gets past the check, so the
                        // activity holds the remembered instance, which the kind-2 body reads
                        // later.
                        activity.setImportState((SnackbarHostState) remembered);
                        // The WindowInsets handed to j9_2.a come from the l field of
                        // d0.c_2.f(composer).
                        WindowInsets insets = d0.c_2.f(composer).l;
                        // The fourth argument is the kind-2 body, which shows the snackbar state.
                        // The tenth is a ScreenLambda of kind 13. Both are wrapped by n1.e_2.d
                        // under their own keys.
                        j9_2.a(null, null, null, n1.e_2.d(-64083272, true, new HomeOverlayContent(activity, 2), composer), null, 0, 0L, 0L, insets,
                                n1.e_2.d(-1430889841, true, new ScreenLambda(activity, 13), composer), composer, 805309440, 247);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    f1.s_2 composer = f1.s_2.of(composerRef);
                    if (composer.O(forceFlag, shouldCompose)) {
                        SnackbarHostState state = activity.getImportState();
                        // When the activity holds no state yet, only Y(-2139255151) runs and
                        // nothing is drawn. Otherwise Y gets the next key and z8_2.i receives the
                        // state. In both cases the p(false) after the branch follows.
                        if (state == null) {
                            composer.Y(-2139255151);
                        } else {
                            composer.Y(-2139255150);
                            z8_2.i(state, null, null, composer, 0);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
