/*
 * Builds the composable content of the web login screen with a two-role split chosen by variant.
 * Variant 0 wraps a variant-1 copy of itself in AppThemeContent. Variant 1 builds a
 * ContestScaffold titled with the WebLoginTitle string. Its back action is an ActivityCallback
 * with code 13, kept between calls, and its body is a ScreenContent with code 7.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.spacing.AppTheme;
import app.contest.ui.ContestComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.mibevel.R;
import org.mibevel.lib.ui.WebLoginActivity;

public final class WebLoginContent implements Function2 {

    /** 0 wraps the screen in the app theme, anything else builds the scaffold. */
    public final int variant;
    public final WebLoginActivity activity;

    public WebLoginContent(WebLoginActivity activity, int variant) {
        this.variant  = variant;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object j) {
        Composer $composer  = (Composer) o;
        int      $changed   = ((Integer)  j).intValue();
        Object unit = Unit.INSTANCE;
        ComposerImpl composerImpl = ComposerImpl.of($composer);
        switch (variant) {
            case 0:
                if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
                    // The nested copy is fixed to variant 1, so the theme's content call lands in
                    // the scaffold branch below.
                    AppTheme.AppThemeContent(null, n1.e_2.d(1577115213, true,
                            new WebLoginContent(activity, 1),
                            composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return unit;
            default:
                if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
                    String title = e8.u_2.Y(composerImpl, R.string.WebLoginTitle);
                    boolean changed = composerImpl.h(activity);
                    Object onBack = composerImpl.L();
                    // A new ActivityCallback with code 13 is created and stored through j0 only
                    // when h returns true or L returns the f1.m_2.a marker; otherwise the earlier
                    // object from L is passed to the scaffold as its back action.
                    if (changed || onBack == f1.m_2.a) {
                        onBack = new ActivityCallback(activity, 13);
                        composerImpl.j0(onBack);
                    }
                    ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
                            n1.e_2.d(-1325040052, true, new ScreenContent(activity, 7), composerImpl),
                            composerImpl, 100663296, 238);
                } else {
                    composerImpl.R();
                }
                return unit;
        }
    }
}
