/*
 * Defers a MapReadyAction.show call with a stored width, height and content lambda. The caller's
 * int is ignored, and show always receives the fixed value 439 after
 * ScopeDispatcher.updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.state.ScopeDispatcher;
import kotlin.Unit;
import app.lambda.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class SizedLambda implements Function2 {
    public final float width;
    public final float height;
    public final ComposableLambda content;

    public SizedLambda(float width, float height, ComposableLambda content, int flags) {
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        final float n = this.width;
        final float n2 = this.height;
        MapReadyAction.show(n, n2, this.content, composer, ScopeDispatcher.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
