/*
 * Builds the composable content of the Huawei Health web sign-in screen as a function of a
 * Composer and an integer of change flags. One class plays two roles, chosen by variant. Variant 0
 * hands AppThemeContent a lambda made from a fresh copy of this class with variant 1, so the theme
 * always encloses the second role. That role builds a ContestScaffold titled with the
 * IntegrationHuaweiHealth string, whose body is a ComposableLambda2 carrying the activity and url.
 * Both roles return Unit.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import app.ui.ComposableLambda2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.mibevel.R;
import org.mibevel.lib.ui.HuaweiAuthWebViewActivity;

public final class HuaweiAuthWebViewContent implements Function2 {

    /** 0 wraps the screen in the app theme, anything else builds the scaffold. */
    public final int variant;
    public final HuaweiAuthWebViewActivity activity;
    /**
     * Only copied into the nested instance and then into the ComposableLambda2 body; invoke reads
     * it nowhere else.
     */
    public final String url;

    public HuaweiAuthWebViewContent(HuaweiAuthWebViewActivity activity, String url, int variant) {
        this.variant  = variant;
        this.activity = activity;
        this.url      = url;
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
                    // The copy keeps activity and url but is fixed to variant 1, so when the theme
                    // runs it, invoke takes the default branch and builds the scaffold.
                    AppTheme.AppThemeContent(null, n1.e_2.d(-237876365, true,
                            new HuaweiAuthWebViewContent(activity, url, 1),
                            composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return unit;
            default:
                if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
                    String title = e8.u_2.Y(composerImpl, R.string.IntegrationHuaweiHealth);
                    boolean changed = composerImpl.h(activity);
                    Object onBack = composerImpl.L();
                    // A new ActivityCallback with code 9 is made and stored through j0 only when h
                    // returns true for the activity or L returns the f1.m_2.a marker; otherwise
                    // the object L returned is reused as the scaffold's back action.
                    if (changed || onBack == f1.m_2.a) {
                        onBack = new ActivityCallback(activity, 9);
                        composerImpl.j0(onBack);
                    }
                    ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
                            n1.e_2.d(-1153136206, true, new ComposableLambda2(14, activity, url), composerImpl),
                            composerImpl, 100663296, 238);
                } else {
                    composerImpl.R();
                }
                return unit;
        }
    }
}
