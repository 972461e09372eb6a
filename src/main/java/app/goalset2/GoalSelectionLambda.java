/*
 * Supplies the goal selection screen's composable content as a two-argument Compose lambda. Case 0
 * wraps a nested GoalSelectionLambda of id 1 in AppTheme. Every other id renders a ContestScaffold
 * titled with the add-goal string, with a remembered back callback and a ScreenLambda of id 17 as
 * content. Both bodies apply the same render check to the flags argument and call composerImpl.R
 * when it fails.
 */
package app.goalset2;

import app.state2.DispatchThunk;

import app.contest.ui.ContestComposables;

import app.ui.ScreenLambda;

import org.mibevel.R;

import theme.AppThemeKt;

/** Composable content of the goal selection screen; {@code classId} selects the lambda body. */
public final class GoalSelectionLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final GoalSelectionFragment fragment;

    public GoalSelectionLambda(GoalSelectionFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    // o1 must be a non-null Integer. Example: flags 2 gives shouldRender false and
                    // forceFlag 0, while flags 3 gives true and 1.
                    boolean shouldRender = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(forceFlag, shouldRender)) {
                        // The nested lambda of id 1 takes the default branch below, so this case
                        // yields the themed scaffold.
                        AppThemeKt.AppTheme(null, n1.e_2.d(424775728, true, new GoalSelectionLambda(this.fragment, 1), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    boolean shouldRender = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(forceFlag, shouldRender)) {
                        String title = e8.u_2.Y(composerImpl, R.string.GoalsCreationAddGoalTitle);
                        GoalSelectionFragment fragment = this.fragment;
                        boolean changed = composerImpl.h(fragment);
                        Object onBack = composerImpl.L();
                        // Reuse the remembered callback unless the fragment changed
                        if (changed || onBack == f1.m_2.a) {
                            onBack = new DispatchThunk(fragment, 9);
                            // Storing the new DispatchThunk with j0 lets later compositions with
                            // the same fragment reuse it.
                            composerImpl.j0(onBack);
                        }
                        ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) onBack, null, null, null,
                                n1.e_2.d(-1393773457, true, new ScreenLambda(fragment, 17), composerImpl), composerImpl, 100663296, 238);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
        }
    }
}
