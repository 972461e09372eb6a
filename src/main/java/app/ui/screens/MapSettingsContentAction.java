/*
 * Builds the map settings screen as two nested composable lambdas. Type 0 wraps type 1 in
 * AppTheme. Any other type draws a ContestScaffold titled from the SettingsTitle string, with
 * ScreenContent as its body and a MapSettingsDialogAction kept between passes as the back action.
 * Both return hb.y_2.a.
 */
package app.ui.screens;

import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;
import org.mibevel.R;
import org.mibevel.lib.ui.MapSettingsActivity;

public final class MapSettingsContentAction implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final MapSettingsActivity activity;

    public MapSettingsContentAction(final MapSettingsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final f1.s_2 composableContent = f1.s_2.of(composer);
        final int changedFlags = (Integer) changed;
        // changed 2 gives shouldRender false, while changed 0 or 1 gives true.
        final boolean shouldRender = (changedFlags & 3) != 2;
        switch (type) {
            case 0: {
                if (composableContent.O(changedFlags & 1, shouldRender)) {
                    AppTheme.Theme(null, n1.e_2.d(-452022893, true, new MapSettingsContentAction(activity, 1), composableContent), composableContent, 48);
                } else {
                    composableContent.R();
                }
                return hb.y_2.a;
            }
            default: {
                if (composableContent.O(changedFlags & 1, shouldRender)) {
                    final String title = e8.u_2.Y(composableContent, R.string.SettingsTitle);
                    final boolean changedActivity = composableContent.h(activity);
                    Object value = composableContent.L();
                    // A new MapSettingsDialogAction is stored only when h reports a changed
                    // activity or the slot holds f1.m_2.a, so later passes reuse the same back
                    // action.
                    if (changedActivity || value == f1.m_2.a) {
                        value = new MapSettingsDialogAction(activity, 1);
                        composableContent.j0(value);
                    }
                    // Unlike MapSettingsComposable, the seventh slot gets null here, and only
                    // ScreenContent(activity, 1) fills the body.
                    ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) value, null, null, null, n1.e_2.d(-1791684014, true, new ScreenContent(activity, 1), composableContent), composableContent, 100663296, 238);
                } else {
                    composableContent.R();
                }
                return hb.y_2.a;
            }
        }
    }

}
