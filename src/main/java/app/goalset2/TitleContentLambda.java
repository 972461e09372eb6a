/*
 * Builds the goal set detail screen's composable content, one two-argument lambda per id. Ids 0 to
 * 2 forward the composer straight to the fragment. Ids 3 and 4 wrap AppTheme around nested lambdas
 * of ids 5 and 6. Id 5 renders map content, and any other id renders a ContestScaffold with the
 * goal set title, a remembered GoalSetPublishAction back callback and two GoalSetComposables
 * slots. Cases 3 and up check the flags argument before emitting content and call composerImpl.R
 * when the check fails.
 */
package app.goalset2;

import app.contest.ui.ContestComposables;

import theme.AppThemeKt;

/** Composable content of the goal set detail screen; {@code classId} selects the lambda body. */
public final class TitleContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final GoalSetDetailFragment fragment;

    public TitleContentLambda(GoalSetDetailFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // o1 is ignored and the flags come from f1.t_2.G(1); cases 0 to 2 break out of
                    // the switch and return the Unit value at the end.
                    int flags = f1.t_2.G(1);
                    this.fragment.ComposeMapContent(composer, flags);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = f1.t_2.G(1);
                    // Case 2 below is identical to this case.
                    this.fragment.ComposeContent(composer, flags);
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = f1.t_2.G(1);
                    this.fragment.ComposeContent(composer, flags);
                    break;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    boolean shouldRender = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(forceFlag, shouldRender)) {
                        // Nests id 5, so case 3 yields themed map content, while case 4 nests id 6
                        // and so reaches the themed scaffold.
                        AppThemeKt.AppTheme(null, n1.e_2.d(-872552027, true, new TitleContentLambda(this.fragment, 5), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // o1 must be a non-null Integer; flags 2 skips rendering and calls
                    // composerImpl.R instead.
                    int flags = (Integer) o1;
                    boolean shouldRender = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(forceFlag, shouldRender)) {
                        AppThemeKt.AppTheme(null, n1.e_2.d(-70524002, true, new TitleContentLambda(this.fragment, 6), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int flags = (Integer) o1;
                    boolean shouldRender = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    f1.s_2 composerImpl = f1.s_2.of(composer);
                    if (composerImpl.O(forceFlag, shouldRender)) {
                        // Passes 0 as flags rather than the value received in o1.
                        this.fragment.ComposeMapContent(composerImpl, 0);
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
                        GoalSetDetailFragment fragment = this.fragment;
                        // If getGoalSet() returns null, the getTitle call throws.
                        String title = fragment.getGoalSet().getTitle();
                        boolean changed = composerImpl.h(fragment);
                        Object onBack = composerImpl.L();
                        // Reuse the remembered callback unless the fragment changed
                        if (changed || onBack == f1.m_2.a) {
                            onBack = new GoalSetPublishAction(fragment, 0);
                            // Storing the new GoalSetPublishAction with j0 lets later compositions
                            // with the same fragment reuse it.
                            composerImpl.j0(onBack);
                        }
                        // The two GoalSetComposables use ids 0 and 1 and fill the scaffold slots
                        // that follow the back callback.
                        ContestComposables.ContestScaffold(title, null, 0L, null, (kotlin.jvm.functions.Function0) onBack,
                                n1.e_2.d(-831560129, true, new GoalSetComposables(fragment, 0), composerImpl),
                                null, null, n1.e_2.d(-272355747, true, new GoalSetComposables(fragment, 1), composerImpl),
                                composerImpl, 100859904, 206);
                    } else {
                        composerImpl.R();
                    }
                    return hb.y_2.a;
                }
        }
        // Reached only by cases 0 to 2, which break instead of returning.
        return hb.y_2.a;
    }

    /**
     * The middle int is ignored, so the result matches the two-argument constructor given the same
     * fragment and id.
     */
    public TitleContentLambda(GoalSetDetailFragment fragment, int unused, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }
}
