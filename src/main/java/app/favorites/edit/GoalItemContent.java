/*
 * Compose content for one goal row, run as a two-argument function whose mode selects the stage.
 * Mode 0 wraps a new mode-1 instance for the same holder and goal in AppThemeContent. Mode 1 reads
 * the holder's loading state and draws GoalItem, supplying a click action only while that state is
 * true.
 */
package app.favorites.edit;

import androidx.lifecycle.LiveData;

import app.actions.ActionDispatcher;
import app.contest.ui.ComposeLabelsKt;
import app.spacing.AppTheme;

import api.u_2;

import app.state.s_2;

import hb.y_2;

import io.swagger.client.model.GoalResponse;

public final class GoalItemContent implements kotlin.jvm.functions.Function2 {
    public final GoalResponse goal;
    public final GoalItemHolder holder;
    /**
     * 0 for the themed wrapper; any other value draws the row itself.
     */
    public final int mode;

    public GoalItemContent(GoalItemHolder holder, GoalResponse goalResponse, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.goal = goalResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        switch (this.mode) {
            case 0: {
                boolean z = true;
                // z is false only when the two low bits of the flags equal 2. O, called with bit 0
                // and z, then decides between composing and calling R.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                s_2 composable = s_2.of(composer);
                if (composable.O(intValue & 1, z)) {
                    AppTheme.AppThemeContent(null, n1.e_2.d(-1220655106, true, new GoalItemContent(holder, goal, 1), composable), composable, 48);
                } else {
                    composable.R();
                }
                return y_2.a;
            }
            default: {
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                s_2 composable = s_2.of(composer);
                if (composable.O(intValue & 1, z)) {
                    GoalItemHolder holder = GoalItemContent.this.holder;
                    LiveData isLoadingStateFlow = holder.loadingState;
                    Boolean bool = Boolean.FALSE;
                    // The holder's loading LiveData is read through u_2.S, with Boolean.FALSE
                    // passed alongside it.
                    boolean booleanValue = ((Boolean) u_2.S(isLoadingStateFlow, bool, composable, 48).getValue()).booleanValue();
                    GoalResponse goalResponse = goal;
                    kotlin.jvm.functions.Function0 callback = null;
                    java.lang.Object composerFactory2 = f1.m_2.a;
                    // While loading is false, the callback stays null and GoalItem gets no action.
                    if (booleanValue) {
                        composable.Y(952155687);
                        boolean d0 = composable.h(holder) | composable.h(goalResponse);
                        Object element = composable.L();
                        // A new ActionDispatcher(15, holder, goal) is built and stored with j0
                        // when either h call reports true or L returned the f1.m_2.a marker;
                        // otherwise the stored instance is reused.
                        if (d0 || element == composerFactory2) {
                            element = new ActionDispatcher(15, holder, goalResponse);
                            composable.j0(element);
                        }
                        callback = (kotlin.jvm.functions.Function0) element;
                        composable.p(false);
                    } else {
                        composable.Y(952251135);
                        composable.p(false);
                    }
                    ComposeLabelsKt.GoalItem(null, goalResponse, false, true, callback, composable, 3456, 1);
                } else {
                    composable.R();
                }
                return y_2.a;
            }
        }
    }
}
