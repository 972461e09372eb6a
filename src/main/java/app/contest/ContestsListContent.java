package app.contest;

import app.waypoint.WaypointSearchCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.contest2.ContestItem2;

import java.util.List;

/**
 * Draws the contests list with one row per ContestItem2 in the contests state. a1.o_2.a builds
 * each row from item content made by a1.v_2 and a click handler. The handler is a mode-1
 * WaypointSearchCallback holding the view model, the item and the navigator state.
 */
public final class ContestsListContent implements kotlin.jvm.functions.Function3 {
    public final State $contestsState;
    public final MutableState $navigator;
    public final ContestWidgetViewModel this$0;

    public ContestsListContent(State contestsState, ContestWidgetViewModel contestWidgetViewModel, MutableState navigator) {
        this.$contestsState = contestsState;
        this.this$0 = contestWidgetViewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Example: changed 16 has bits 0x11 equal to 16, so it passes false to O; 0, 1 or 17 pass
        // true.
        boolean shouldRender = (intValue & 0x11) != 16;
        f1.s_2 composerImpl = f1.s_2.of(composer);
        if (composerImpl.O(intValue & 1, shouldRender)) {
            // The state value must be a List<ContestItem2>, and an empty list draws no rows.
            for (ContestItem2 contestItem2 : (List<ContestItem2>) this.$contestsState.getValue()) {
                n1.d_2 itemContent = n1.e_2.d(1934709007, true, new a1.v_2(contestItem2, 4), composerImpl);
                ContestWidgetViewModel contestWidgetViewModel = this.this$0;
                boolean invalid = composerImpl.h(contestWidgetViewModel) | composerImpl.h(contestItem2);
                Object onClick = composerImpl.L();
                // Reuse the remembered click handler unless the view model or the item changed.
                if (invalid || onClick == f1.m_2.a) {
                    onClick = new WaypointSearchCallback(contestWidgetViewModel, contestItem2, this.$navigator, 1);
                    composerImpl.j0(onClick);
                }
                a1.o_2.a(itemContent, (kotlin.jvm.functions.Function0) onClick, null, false, null, null, composerImpl, 6, 508);
            }
        } else {
            composerImpl.R();
        }
        return hb.y_2.a;
    }
}
