/*
 * Supplies the composable bodies of the privacy screen, selected by kind, each taking a Composer
 * and an Integer of flags. Kind 0 wraps a kind 1 instance with n1.e_2.d and hands it to
 * AppTheme.AppThemeContent. Any other kind draws ContestComposables.ContestScaffold with the
 * localized privacy title, a remembered PrivacyActions of kind 0 as its action callback, and a
 * ScreenContent of kind 5 as its content.
 */
package app.ui.screens;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.mibevel.R;
import org.mibevel.lib.ui.PrivacyActivity;

public final class PrivacyScreenLambda implements Function2 {
    // 0 wraps the screen in the app theme, otherwise renders the screen
    public final int kind;
    public final PrivacyActivity activity;

    public PrivacyScreenLambda(PrivacyActivity privacyActivity, int i) {
        this.kind = i;
        this.activity = privacyActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PrivacyActivity privacyActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = 0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int longValue = ((Integer) obj2).intValue();
                // Drawing is skipped, with only R called, when O returns false. O receives flags &
                // 1 and whether flags & 3 differs from 2; for example, flags 2 gives (0, false).
                if (!(f1.s_2.of(composer)).O(longValue & 1, (longValue & 3) != 2)) {
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    composerImpl.R();
                    break;
                } else {
                    AppTheme.AppThemeContent(null, n1.e_2.d(-1152374319, true, new PrivacyScreenLambda(privacyActivity, 1), f1.s_2.of(composer)), f1.s_2.of(composer), 48);
                    break;
                }
            default:
                int i2 = 0;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int longValue2 = ((Integer) obj2).intValue();
                if (!(f1.s_2.of(composer2)).O(longValue2 & 1, (longValue2 & 3) != 2)) {
                    f1.s_2 composerImpl2 = f1.s_2.of(composer2);
                    composerImpl2.R();
                    break;
                } else {
                    f1.s_2 composerImpl3 = f1.s_2.of(composer2);
                    String title = e8.u_2.Y(composerImpl3, R.string.PrivacyTitle);
                    // A new PrivacyActions is built and handed to j0 only when h reports a change
                    // for the activity or L returns f1.m_2.a. Otherwise the object from L is
                    // reused.
                    boolean changed = composerImpl3.h(privacyActivity);
                    Object remembered = composerImpl3.L();
                    if (changed || remembered == f1.m_2.a) {
                        remembered = new PrivacyActions(privacyActivity, 0);
                        composerImpl3.j0(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    ContestComposables.ContestScaffold(title, null, 0L, null, actionCallback, null, null, null, n1.e_2.d(-699370224, true, new ScreenContent(privacyActivity, 5), composerImpl3), composerImpl3, 100663296, 238);
                    break;
                }
        }
        return unit;
    }
}
