/*
 * Defers ContestDetailsActivity.ComposeContent as a Function2 that takes the Composer, replaying
 * it with the stored enabled flag.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import kotlin.Unit;
import app.state.ScopeDispatcher;
import androidx.compose.runtime.Composer;

public final class ContestDetailsContentLambda implements Function2 {
    public final int kind;
    public final ContestDetailsActivity activity;
    public final boolean enabled;

    public ContestDetailsContentLambda(ContestDetailsActivity activity, boolean z, int i, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        ContestDetailsActivity contestDetailsActivity = this.activity;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The changed value is always changedFlags(1), whatever arrives in invoke. obj
                // must be a Composer or the cast fails.
                contestDetailsActivity.ComposeContent(z, composer, ScopeDispatcher.changedFlags(1));
                return Unit.INSTANCE;
            default:
                contestDetailsActivity.ComposeContent(z, composer, ScopeDispatcher.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
