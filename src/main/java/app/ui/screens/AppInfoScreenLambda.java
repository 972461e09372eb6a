/*
 * Supplies the two composable bodies of the app info screen, selected by kind; each takes a
 * Composer and an Integer of flags and returns Unit. Kind 0 wraps a kind 1 instance of this class
 * with n1.e_2.d and hands it to AppTheme.AppThemeContent. Any other kind draws
 * ContestComposables.ContestScaffold with three parts: the localized screen title, a remembered
 * AppInfoActions of kind 0 as its action callback, and a ScreenContent of kind 3 as its content.
 */
package app.ui.screens;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.mibevel.R;
import org.mibevel.lib.ui.MoreAppInfoActivity;

public final class AppInfoScreenLambda implements Function2 {
    // 0 wraps the screen in the app theme, otherwise renders the screen
    public final int kind;
    public final MoreAppInfoActivity activity;

    public AppInfoScreenLambda(MoreAppInfoActivity moreAppInfoActivity, int i) {
        this.kind = i;
        this.activity = moreAppInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MoreAppInfoActivity moreAppInfoActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = 0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int longValue = ((Integer) obj2).intValue();
                // The flags decide whether drawing goes ahead. O receives flags & 1 and whether
                // flags & 3 differs from 2: flags 2 gives (0, false) and flags 3 gives (1, true).
                // When O returns false, the body only calls R.
                if (!(f1.s_2.of(composer)).O(longValue & 1, (longValue & 3) != 2)) {
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    composerImpl.R();
                    break;
                } else {
                    AppTheme.AppThemeContent(null, n1.e_2.d(-827274735, true, new AppInfoScreenLambda(moreAppInfoActivity, 1), f1.s_2.of(composer)), f1.s_2.of(composer), 48);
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
                    String title = e8.u_2.Y(composerImpl3, R.string.SettingsAppInfoTitle);
                    // A new AppInfoActions is built and handed to j0 only when h reports a change
                    // for the activity or L yields f1.m_2.a. Otherwise the object returned by L is
                    // reused, so the callback object stays the same across calls.
                    boolean changed = composerImpl3.h(moreAppInfoActivity);
                    Object remembered = composerImpl3.L();
                    if (changed || remembered == f1.m_2.a) {
                        remembered = new AppInfoActions(moreAppInfoActivity, 0);
                        composerImpl3.j0(remembered);
                    }
                    Function0 actionCallback = (Function0) remembered;
                    ContestComposables.ContestScaffold(title, null, 0L, null, actionCallback, null, null, null, n1.e_2.d(1930258000, true, new ScreenContent(moreAppInfoActivity, 3), composerImpl3), composerImpl3, 100663296, 238);
                    break;
                }
        }
        return unit;
    }
}
