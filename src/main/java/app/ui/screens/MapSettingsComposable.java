/*
 * Renders a category list screen as three nested composable lambdas chosen by type. Type 0 wraps
 * type 1 in AppTheme. Type 1 keeps a remembered SnackbarHostState, stores it on the view model and
 * builds a ContestScaffold whose body uses type 2. Type 2 shows that state through z8_2.i when it
 * is set. Every branch returns hb.y_2.a.
 */
package app.ui.screens;

import app.ui.ScreenLambda;
import androidx.compose.material3.SnackbarHostState;
import app.ui.z8_2;
import app.contest.ui.ContestComposables;
import app.spacing.AppTheme;

public final class MapSettingsComposable implements kotlin.jvm.functions.Function2 {
    public final int type;
    /**
     * Shared by all three levels: type 1 writes sheetState on it and type 2 reads it.
     */
    public final CategoryListActivity viewModel;


    public MapSettingsComposable(final CategoryListActivity viewModel, final int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final f1.s_2 composableContent = f1.s_2.of(composer);
        final int changedFlags = (Integer) changed;
        // Worked value: changed 2 gives 2 & 3 = 2, so shouldRender is false; changed 0 or 1 gives
        // true. Bit 0 of changed is passed separately to O.
        final boolean shouldRender = (changedFlags & 3) != 2;
        switch (type) {
            case 0: {
                // When O returns false, R is called instead and nothing is built for this level.
                if (composableContent.O(changedFlags & 1, shouldRender)) {
                    AppTheme.Theme(null, n1.e_2.d(1340294203, true, new MapSettingsComposable(viewModel, 1), composableContent), composableContent, 48);
                } else {
                    composableContent.R();
                }
                return hb.y_2.a;
            }
            case 1: {
                if (composableContent.O(changedFlags & 1, shouldRender)) {
                    Object value = composableContent.L();
                    final java.lang.Object empty = f1.m_2.a;
                    // A new SnackbarHostState is created only while the slot holds f1.m_2.a. Later
                    // passes reuse the stored one, so viewModel.sheetState keeps the same object.
                    if (value == empty) {
                        value = new SnackbarHostState();
                        composableContent.j0(value);
                    }
                    final CategoryListActivity viewModel = this.viewModel;
                    // This has to be set before the scaffold builds type 2, which reads sheetState
                    // and skips drawing while it is null.
                    viewModel.sheetState = (SnackbarHostState) value;
                    final String title = (String) k9.a_2.m(viewModel.titleState, composableContent).getValue();
                    final boolean changedViewModel = composableContent.h(viewModel);
                    Object onBack = composableContent.L();
                    // The back handler is rebuilt when h reports a different view model or the
                    // slot is empty; otherwise the cached v.f0_2 is passed again.
                    if (changedViewModel || onBack == empty) {
                        onBack = new v.f0_2(viewModel, 7);
                        composableContent.j0(onBack);
                    }
                    ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) onBack, null, n1.e_2.d(624328245, true, new MapSettingsComposable(viewModel, 2), composableContent), null, n1.e_2.d(-2051084614, true, new ScreenLambda(viewModel, 28), composableContent), composableContent, 102236160, 174);
                } else {
                    composableContent.R();
                }
                return hb.y_2.a;
            }
            default: {
                if (composableContent.O(changedFlags & 1, shouldRender)) {
                    final SnackbarHostState sheetState = viewModel.sheetState;
                    // A null sheetState, as when type 2 runs before type 1 has stored one, takes
                    // the empty branch. Each branch passes its own integer to Y, and both end with
                    // p(false).
                    if (sheetState == null) {
                        composableContent.Y(-2140590604);
                    } else {
                        composableContent.Y(-2140590603);
                        z8_2.i(sheetState, null, null, composableContent, 0);
                    }
                    composableContent.p(false);
                } else {
                    composableContent.R();
                }
                return hb.y_2.a;
            }
        }
    }
}
