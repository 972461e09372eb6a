/*
 * Function3 bodies for the goal set browser's scaffold slots, chosen by kind. Kind 0 takes a
 * RowScope and passes ContentLambdas.searchTitle and a remembered GoalsetAction kind 1 to z8_2.e.
 * Kind 1 takes the scaffold's PaddingValues and shows the fragment's BrowserTopBar while isLoading
 * reads true, and BrowserContent otherwise. Other kinds take a ColumnScope and show BrowserContent
 * with no padding. GoalSetComposable creates kinds 0 and 1 for its scaffold.
 */
package app.goalset2;

import app.ui.z8_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

public final class GoalSetBrowserContent implements kotlin.jvm.functions.Function3 {
    // Selects which of the merged composable bodies invoke() runs
    public final int kind;
    public final GoalSetBrowserFragment fragment;

    public GoalSetBrowserContent(GoalSetBrowserFragment goalsetBrowserFragment, int kind) {
        this.kind = kind;
        this.fragment = goalsetBrowserFragment;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass() throws NullPointerException when the scope is null. The scope is not
                // otherwise used.
                scope.getClass();
                // Both halves of this branch run the same body and differ only in the second
                // argument to O. With flags 0 the first half calls O(0, true); with flags 16 the
                // else half calls O(0, false). When O returns false the body is skipped and R() is
                // called instead.
                if ((intValue & 17) != 16) {
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(intValue & 1, true)) {
                        Object empty = f1.m_2.a;
                        boolean changed = composerImpl.h(this.fragment);
                        GoalSetBrowserFragment goalsetBrowserFragment = this.fragment;
                        Object rememberedValue = composerImpl.L();
                        // A new GoalsetAction is built and stored with j0 only when h reports a
                        // changed fragment or L() returned the f1.m_2.a sentinel. Otherwise the
                        // value from L() is passed on unchanged.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new GoalsetAction(goalsetBrowserFragment, 1);
                            composerImpl.j0(rememberedValue);
                        }
                        z8_2.e((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, ContentLambdas.searchTitle, composer, 1572864, 62);
                    } else {
                        composerImpl.R();
                    }
                } else {
                    f1.s_2 composerImpl2 = f1.s_2.of(composer);
                    if (composerImpl2.O(1 & intValue, false)) {
                        Object empty2 = f1.m_2.a;
                        boolean changed2 = composerImpl2.h(this.fragment);
                        GoalSetBrowserFragment goalsetBrowserFragment2 = this.fragment;
                        Object rememberedValue2 = composerImpl2.L();
                        if (changed2 || rememberedValue2 == empty2) {
                            rememberedValue2 = new GoalsetAction(goalsetBrowserFragment2, 1);
                            composerImpl2.j0(rememberedValue2);
                        }
                        z8_2.e((kotlin.jvm.functions.Function0) rememberedValue2, null, false, null, null, ContentLambdas.searchTitle, composer, 1572864, 62);
                    } else {
                        composerImpl2.R();
                    }
                }
                return hb.y_2.a;
            case 1:
                PaddingValues mapPaddingProvider = (PaddingValues) scopeArg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                mapPaddingProvider.getClass();
                // When neither bit 2 nor bit 4 is set, f(padding) decides them: true adds 4 and
                // false adds 2. For example, flags 0 with f true become 4, and 4 & 19 = 4 is not
                // 18, so the first half runs. Flags 0 with f false become 2, and 2 & 19 = 2 also
                // takes the first half.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (f1.s_2.of(composer2)).f(mapPaddingProvider) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18) {
                    f1.s_2 composerImpl3 = f1.s_2.of(composer2);
                    if (composerImpl3.O(intValue2 & 1, true)) {
                        // isLoading is read through k9.a_2.m on each run of this body, so the
                        // choice between the two calls follows its current value. Each call sits
                        // between Y with its own key and p(false).
                        if (((Boolean) k9.a_2.m(this.fragment.isLoading, composer2).getValue()).booleanValue()) {
                            composerImpl3.Y(900242208);
                            // Only the flag bits under mask 14 are passed on, which include the
                            // bits set above for the padding argument.
                            this.fragment.BrowserTopBar(mapPaddingProvider, composer2, intValue2 & 14);
                            composerImpl3.p(false);
                        } else {
                            composerImpl3.Y(900340354);
                            this.fragment.BrowserContent(mapPaddingProvider, composer2, intValue2 & 14, 0);
                            composerImpl3.p(false);
                        }
                    } else {
                        composerImpl3.R();
                    }
                } else {
                    f1.s_2 composerImpl4 = f1.s_2.of(composer2);
                    if (composerImpl4.O(1 & intValue2, false)) {
                        if (((Boolean) k9.a_2.m(this.fragment.isLoading, composer2).getValue()).booleanValue()) {
                            composerImpl4.Y(900242208);
                            this.fragment.BrowserTopBar(mapPaddingProvider, composer2, intValue2 & 14);
                            composerImpl4.p(false);
                        } else {
                            composerImpl4.Y(900340354);
                            this.fragment.BrowserContent(mapPaddingProvider, composer2, intValue2 & 14, 0);
                            composerImpl4.p(false);
                        }
                    } else {
                        composerImpl4.R();
                    }
                }
                return hb.y_2.a;
            default:
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if ((intValue3 & 17) != 16) {
                    f1.s_2 composerImpl5 = f1.s_2.of(composer3);
                    if (composerImpl5.O(intValue3 & 1, true)) {
                        // No padding is given here, and the last argument is 1 rather than the 0
                        // used by the padded body.
                        this.fragment.BrowserContent(null, composer3, 0, 1);
                    } else {
                        composerImpl5.R();
                    }
                } else {
                    f1.s_2 composerImpl6 = f1.s_2.of(composer3);
                    if (composerImpl6.O(1 & intValue3, false)) {
                        this.fragment.BrowserContent(null, composer3, 0, 1);
                    } else {
                        composerImpl6.R();
                    }
                }
                return hb.y_2.a;
        }
    }
}
