/*
 * Function2 composable bodies for the goal set browser screen, chosen by kind. Kind 0 wraps kind 1
 * in AppTheme.AppThemeContent. Kind 1 builds a ContestScaffold titled with GoalsBrowserTitle,
 * whose fifth argument is a remembered GoalsetAction kind 0 and whose two slots are
 * GoalSetBrowserContent kinds 0 and 1. Other kinds pass ContentLambdas.discardIcon and a
 * remembered GoalsetAction kind 3 to z8_2.e. The one fragment is handed to every nested lambda and
 * action.
 */
package app.goalset2;

import app.ui.z8_2;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;

import org.mibevel.R;

public final class GoalSetComposable implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable bodies invoke() runs
    public final int kind;
    public final GoalSetBrowserFragment fragment;

    public GoalSetComposable(GoalSetBrowserFragment goalsetBrowserFragment, int kind) {
        this.kind = kind;
        this.fragment = goalsetBrowserFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Flags with (flags & 3) == 2, for example 2, take the else half and call O(0,
                // false). Others, such as 0 or 1, call O with bit 0 and true. Both halves hold the
                // same body and call R() when O returns false.
                if ((intValue & 3) != 2) {
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(intValue & 1, true)) {
                        // The theme content is a fresh GoalSetComposable kind 1 passed through
                        // n1.e_2.d with a constant key and true. Both halves use the same key.
                        AppTheme.AppThemeContent(null, n1.e_2.d(-1397922972, true, new GoalSetComposable(this.fragment, 1), composerImpl), composer, 48);
                    } else {
                        composerImpl.R();
                    }
                } else {
                    f1.s_2 composerImpl2 = f1.s_2.of(composer);
                    if (composerImpl2.O(1 & intValue, false)) {
                        AppTheme.AppThemeContent(null, n1.e_2.d(-1397922972, true, new GoalSetComposable(this.fragment, 1), composerImpl2), composer, 48);
                    } else {
                        composerImpl2.R();
                    }
                }
                return hb.y_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 3) != 2) {
                    f1.s_2 composerImpl3 = f1.s_2.of(composer2);
                    if (composerImpl3.O(intValue2 & 1, true)) {
                        // The title string is read through e8.u_2.Y on each run of this body.
                        String stringResource = e8.u_2.Y(composerImpl3, R.string.GoalsBrowserTitle);
                        Object empty = f1.m_2.a;
                        boolean changed = composerImpl3.h(this.fragment);
                        GoalSetBrowserFragment goalsetBrowserFragment = this.fragment;
                        Object rememberedValue = composerImpl3.L();
                        // A new GoalsetAction kind 0 is built and stored with j0 only when h
                        // reports a changed fragment or L() returns the f1.m_2.a sentinel.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new GoalsetAction(goalsetBrowserFragment, 0);
                            composerImpl3.j0(rememberedValue);
                        }
                        // Slot order matters here. GoalSetBrowserContent kind 0 goes in the sixth
                        // position and kind 1 in the ninth, and that class casts its first
                        // argument to RowScope for kind 0 and to PaddingValues for kind 1, so
                        // swapping them throws ClassCastException.
                        ContestComposables.ContestScaffold(stringResource, null, 0L, null, (kotlin.jvm.functions.Function0) rememberedValue, n1.e_2.d(-636429917, true, new GoalSetBrowserContent(this.fragment, 0), composerImpl3), null, null, n1.e_2.d(1773032389, true, new GoalSetBrowserContent(this.fragment, 1), composerImpl3), composer2, 100859904, 206);
                    } else {
                        composerImpl3.R();
                    }
                } else {
                    f1.s_2 composerImpl4 = f1.s_2.of(composer2);
                    if (composerImpl4.O(1 & intValue2, false)) {
                        String stringResource2 = e8.u_2.Y(composerImpl4, R.string.GoalsBrowserTitle);
                        Object empty2 = f1.m_2.a;
                        boolean changed2 = composerImpl4.h(this.fragment);
                        GoalSetBrowserFragment goalsetBrowserFragment2 = this.fragment;
                        Object rememberedValue2 = composerImpl4.L();
                        if (changed2 || rememberedValue2 == empty2) {
                            rememberedValue2 = new GoalsetAction(goalsetBrowserFragment2, 0);
                            composerImpl4.j0(rememberedValue2);
                        }
                        // Identical to the first half except for the composer handle passed to
                        // n1.e_2.d and the false passed to O.
                        ContestComposables.ContestScaffold(stringResource2, null, 0L, null, (kotlin.jvm.functions.Function0) rememberedValue2, n1.e_2.d(-636429917, true, new GoalSetBrowserContent(this.fragment, 0), composerImpl4), null, null, n1.e_2.d(1773032389, true, new GoalSetBrowserContent(this.fragment, 1), composerImpl4), composer2, 100859904, 206);
                    } else {
                        composerImpl4.R();
                    }
                }
                return hb.y_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if ((intValue3 & 3) != 2) {
                    f1.s_2 composerImpl5 = f1.s_2.of(composer3);
                    if (composerImpl5.O(intValue3 & 1, true)) {
                        Object empty3 = f1.m_2.a;
                        boolean changed3 = composerImpl5.h(this.fragment);
                        GoalSetBrowserFragment goalsetBrowserFragment3 = this.fragment;
                        Object rememberedValue3 = composerImpl5.L();
                        // Same reuse rule as above, but the action is GoalsetAction kind 3 and the
                        // icon is ContentLambdas.discardIcon.
                        if (changed3 || rememberedValue3 == empty3) {
                            rememberedValue3 = new GoalsetAction(goalsetBrowserFragment3, 3);
                            composerImpl5.j0(rememberedValue3);
                        }
                        // The discard icon goes in the same argument position, and with the same
                        // flags 1572864 and 62, that GoalSetBrowserContent kind 0 uses for its
                        // search title.
                        z8_2.e((kotlin.jvm.functions.Function0) rememberedValue3, null, false, null, null, ContentLambdas.discardIcon, composer3, 1572864, 62);
                    } else {
                        composerImpl5.R();
                    }
                } else {
                    f1.s_2 composerImpl6 = f1.s_2.of(composer3);
                    if (composerImpl6.O(1 & intValue3, false)) {
                        Object empty4 = f1.m_2.a;
                        boolean changed4 = composerImpl6.h(this.fragment);
                        GoalSetBrowserFragment goalsetBrowserFragment4 = this.fragment;
                        Object rememberedValue4 = composerImpl6.L();
                        if (changed4 || rememberedValue4 == empty4) {
                            rememberedValue4 = new GoalsetAction(goalsetBrowserFragment4, 3);
                            composerImpl6.j0(rememberedValue4);
                        }
                        z8_2.e((kotlin.jvm.functions.Function0) rememberedValue4, null, false, null, null, ContentLambdas.discardIcon, composer3, 1572864, 62);
                    } else {
                        composerImpl6.R();
                    }
                }
                return hb.y_2.a;
        }
    }
}
