/*
 * Stores the arguments of one LoadStore.render call and replays it when invoked. The caller's int
 * is discarded, and render always receives the fixed value 199681 after
 * ScopeDispatcher.updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadLambda implements Function2 {
    public final LoadStore store;
    public final Long timestamp;
    public final int count;
    public final NavigationCallback callback;
    public final Modifier modifier;
    public final long duration;

    /**
     * timestamp is a boxed Long, so it may hold null, and it is forwarded as is.
     */
    public LoadLambda(LoadStore store, Long timestamp, int count, NavigationCallback callback, Modifier modifier2, long duration, int flags) {
        this.store = store;
        this.timestamp = timestamp;
        this.count = count;
        this.callback = callback;
        this.modifier = modifier2;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        this.store.render(this.timestamp, this.count, this.callback, this.modifier, this.duration, composer, ScopeDispatcher.updateChangedFlags(199681));
        return Unit.INSTANCE;
    }
}
