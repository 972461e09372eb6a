/*
 * Builds the composable content of a general information web screen with a two-role split chosen
 * by variant. Variant 0 wraps a variant-1 copy of itself in AppThemeContent. Variant 1 builds a
 * ContestScaffold whose title comes from the launching intent's keyTitle extra when present and
 * from the WebViewTitle string otherwise. The back action is an ActivityCallback with code 10,
 * kept between calls, and the body is a ScreenContent with code 0.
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
import org.mibevel.lib.ui.InfoWebViewActivity;

public final class InfoWebViewContent implements Function2 {

    /** 0 wraps the screen in the app theme, anything else builds the scaffold. */
    public final int variant;
    public final InfoWebViewActivity activity;

    public InfoWebViewContent(InfoWebViewActivity activity, int variant) {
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
                    // The nested copy is fixed to variant 1, so the theme's content call reaches
                    // the scaffold branch rather than this one.
                    AppTheme.AppThemeContent(null, n1.e_2.d(708731441, true,
                            new InfoWebViewContent(activity, 1),
                            composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return unit;
            default:
                if (composerImpl.O($changed & 1, ($changed & 3) != 2)) {
                    InfoWebViewActivity $this$InfoWebViewContent = activity;
                    String string = $this$InfoWebViewContent.getIntent().getStringExtra("keyTitle");
                    if (string == null) {
                        // No title passed in: fall back to the default web view title
                        string = w0.g_2.h(composerImpl, -1808882058, R.string.WebViewTitle, composerImpl, false);
                    } else {
                        // Even when keyTitle is supplied, Y and p(false) are still called on
                        // composerImpl. Both branches therefore make their calls on it, each with
                        // its own key, before the shared code below.
                        composerImpl.Y(-1808883174);
                        composerImpl.p(false);
                    }
                    boolean changed = composerImpl.h($this$InfoWebViewContent);
                    Object onBack = composerImpl.L();
                    // A new ActivityCallback with code 10 is created and stored through j0 only
                    // when h returns true or L returns the f1.m_2.a marker; otherwise the earlier
                    // object from L is passed on.
                    if (changed || onBack == f1.m_2.a) {
                        onBack = new ActivityCallback($this$InfoWebViewContent, 10);
                        composerImpl.j0(onBack);
                    }
                    ContestComposables.ContestScaffold(string, null, 0L, null, (Function0) onBack, null, null, null,
                            n1.e_2.d(-828703120, true, new ScreenContent($this$InfoWebViewContent, 0), composerImpl),
                            composerImpl, 100663296, 238);
                } else {
                    composerImpl.R();
                }
                return unit;
        }
    }
}
