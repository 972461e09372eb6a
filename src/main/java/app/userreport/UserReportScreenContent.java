/*
 * Provides two nested composable levels of the user report screen, chosen by variant. Variant 0
 * wraps everything in the app theme and hosts variant 1 as its content. Variant 1 builds
 * ContestScaffold with the localized title, a remembered UserReportSubmitAction and the two
 * UserReportBodyContent variants as slots. Each variant skips its work and calls R when the
 * composer reports nothing to redraw.
 */
package app.userreport;

import api.ArrayListFactory;

import app.contest.ui.ContestComposables;

import theme.AppThemeKt;

import app.state.m_2;
import app.state.s_2;

import kotlin.Unit;

import n1.e_2;

import org.mibevel.R;
import org.mibevel.lib.ui.userreport.UserReportActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserReportScreenContent implements Function2 {
    public final UserReportActivity activity;
    public final int variant;

    public UserReportScreenContent(UserReportActivity userReportActivity, int i) {
        this.variant = i;
        this.activity = userReportActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = s_2.of(composerArg);
        UserReportActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                int changed = ((Number) changedArg).intValue();
                int stable = UserReportActivity.$stable;
                // Emitting is skipped only when the bits under mask 3 read exactly 2.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The nested variant 1 lambda is wrapped by e_2.d under a fixed integer key.
                    AppThemeKt.AppThemeContent(null, e_2.d(1845438600, true, new UserReportScreenContent(activity, 1), composer), composer, 48);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = ((Number) changedArg).intValue();
                int stable = UserReportActivity.$stable;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    final String title = ArrayListFactory.stringResource(composer, R.string.UserReportTitle);
                    boolean activityChanged = composer.h(activity);
                    Object action = composer.L();
                    // Same remember pattern: a new UserReportSubmitAction in mode 1 is built only
                    // when the activity changed or the slot holds m_2.a.
                    if (activityChanged || action == m_2.a) {
                        action = new UserReportSubmitAction(activity, 1);
                        composer.j0(action);
                    }
                    // Body variant 0 and variant 1 each fill a separate scaffold slot, and the two
                    // trailing ints go to the scaffold as is.
                    ContestComposables.ContestScaffold(title, null, 0L, null, (Function0) action, e_2.d(-1769822969, true, new UserReportBodyContent(activity, 0), composer), null, null, e_2.d(2073340585, true, new UserReportBodyContent(activity, 1), composer), composer, 100859904, 206);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
