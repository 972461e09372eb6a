/*
 * Builds the composable content of the privacy settings screen with a two-role split chosen by
 * variant. Variant 0 wraps a variant-1 copy of itself in AppThemeContent. Variant 1 builds a
 * ContestScaffold titled with the PrivacySettings string. Its back action is an ActivityCallback
 * with code 12, kept between calls, and its body is a ScreenContent with code 6.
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
import org.mibevel.lib.ui.PrivacySettingsActivity;

public final class PrivacySettingsContent implements Function2 {

    /** 0 wraps the screen in the app theme, anything else builds the scaffold. */
    public final int variant;
    public final PrivacySettingsActivity activity;

    public PrivacySettingsContent(PrivacySettingsActivity activity, int variant) {
        this.variant  = variant;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object j) {
        Composer composer  = (Composer) o;
        // The cast result is auto-unboxed, so a null j would throw here before anything is
        // composed.
        int      $changed   = (Integer) j;
        Object unit = Unit.INSTANCE;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        switch (variant) {
            case 0:
                if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
                    // The copy is fixed to variant 1, so when the theme runs it, invoke builds the
                    // scaffold instead of wrapping the theme again.
                    AppTheme.AppThemeContent(null, n1.e_2.d(-297184591, true,
                            new PrivacySettingsContent(activity, 1),
                            composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return unit;
            default:
                if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
                    String title = e8.u_2.Y(composerImpl, R.string.PrivacySettings);
                    boolean changed = composerImpl.h(activity);
                    Object onBack = composerImpl.L();
                    // A new ActivityCallback with code 12 is made and stored through j0 only when
                    // h returns true for the activity or L returns the f1.m_2.a marker; otherwise
                    // the object from L is reused.
                    if (changed || onBack == f1.m_2.a) {
                        onBack = new ActivityCallback(activity, 12);
                        composerImpl.j0(onBack);
                    }
                    ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) onBack, null, null, null,
                            n1.e_2.d(-1490993168, true, new ScreenContent(activity, 6), composerImpl),
                            composerImpl, 100663296, 238);
                } else {
                    composerImpl.R();
                }
                return unit;
        }
    }
}
