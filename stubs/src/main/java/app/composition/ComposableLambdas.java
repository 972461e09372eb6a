// Stand-in: the app's app.composition.ComposableLambdas factory, handed on to ComposableLambdaKt (rememberComposableLambda / composableLambdaInstance).
package app.composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static app.composition.ComposableLambda composableLambda(int key, boolean tracked, Object block, Composer c) {
        return new app.composition.ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, tracked, block, c, 0));
    }
}
