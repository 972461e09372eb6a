/*
 * Defers ContestDetailsActivity.ComposeRankingSection as a Function2 of Composer and changed
 * value, replaying it with the contest and the editable and loading flags captured at
 * construction.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import app.contest2.ContestItem;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import kotlin.Unit;
import app.state.ScopeDispatcher;
import androidx.compose.runtime.Composer;

public final class ContestDetailsStateLambda implements Function2 {
    public final ContestDetailsActivity activity;
    public final ContestItem contest;
    public final boolean isEditable;
    public final boolean isLoading;
    public final int flags;

    public ContestDetailsStateLambda(ContestDetailsActivity activity, ContestItem contest, boolean isEditable, boolean isLoading, int flags) {
        this.activity = activity;
        this.contest = contest;
        this.isEditable = isEditable;
        this.isLoading = isLoading;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The forwarded value comes from the stored flags with bit 0 forced on, so flags 4 becomes
        // 5 before changedFlags. obj2 must still be a non-null Integer, because unboxing it above
        // throws on null.
        intValue = ScopeDispatcher.changedFlags(flags | 1);
        activity.ComposeRankingSection(contest, isEditable, isLoading, composer, intValue);
        return Unit.INSTANCE;
    }
}
